package rof.campaign.utils;

/**
 * While enabled, the campaign updater leaves the campaign's file as it is.
 */
public class TestDriver
{
    private static TestDriver instance = new TestDriver();

    /**
     * Off by default. The instance is shared, so a test that turns it on leaves it on for later
     * tests.
     */
    private boolean enabled = false;

    private TestDriver()
    {
    }

    public static TestDriver getInstance()
    {
        return instance;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
}
