/*
 * Checks the list of full moon dates that MoonPhases returns: its count of 37, and its first,
 * twenty-second and last entries against dates parsed by DateUtils.
 */
package rof.junit.utils;

import java.util.Date;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import rof.campaign.utils.DateUtils;
import rof.campaign.utils.MoonPhases;

public class TestMoonPhases
{
    @Test
    public void fullMoonsFrom1916To1918() throws Exception
    {
        List<Date> fullMoons = MoonPhases.getMoonPhaseDates();
        Assert.assertEquals(37, fullMoons.size());
        Assert.assertEquals(DateUtils.getDate("20/01/1916"), fullMoons.get(0));
        Assert.assertEquals(DateUtils.getDate("30/09/1917"), fullMoons.get(21));
        Assert.assertEquals(DateUtils.getDate("17/12/1918"), fullMoons.get(36));
    }
}
