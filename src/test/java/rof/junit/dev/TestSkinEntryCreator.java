/*
 * Runs the skin entry tool's main method and checks the text files it writes under a fixed
 * Windows-style root. A set whose folder exists gets its files written, and a set whose folder is
 * missing gets none.
 */
package rof.junit.dev;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import rof.dev.utils.SkinEntryCreator;

/**
 * The tests run in target, where the tool's Windows folder names are plain folder names.
 */
public class TestSkinEntryCreator
{
    /**
     * The backslashes are part of the folder names that the tool builds, so every path in this
     * test is built from this same string.
     */
    private static final String ROOT = "C:\\personal\\RoFSkins\\TextFiles\\";

    @Test
    public void writesTheFilesOfASetWhoseFolderExists() throws Exception
    {
        // Creating only one set's folder, and confirming the other's is absent, sets up both cases
        // for the single run of main.
        new File(ROOT + "AlbatrosD3Mar1917").mkdirs();
        Assert.assertFalse(new File(ROOT + "AlbatrosD5Apr1918").exists());

        SkinEntryCreator.main(new String[0]);

        List<String> lines = Files.readAllLines(new File(ROOT + "AlbatrosD3Mar1917\\AD3_Jasta11_Mar1917.txt").toPath());
        // The file has 24 lines: an "//ENG:" header at index 0, the entry at index 1, an "//SPA:"
        // header at index 12 and a closing "//" at index 23.
        Assert.assertEquals(24, lines.size());
        Assert.assertEquals("//ENG:", lines.get(0));
        Assert.assertEquals("\"graphics\\Skins\\AlbatrosD3\\AD3_Jasta11_Mar1917.dds\" \"xxxxxxxx\" \"Jasta 11 March 1917\" "
            + "\"Albatros D.III, Generic aircraft of Jasta 11 with early Brown/Green/Green camoflauge.\"", lines.get(1));
        Assert.assertEquals("//SPA:", lines.get(12));
        Assert.assertEquals("//", lines.get(23));
        Assert.assertTrue(new File(ROOT + "AlbatrosD3Mar1917\\AD3_Jasta37_Mar1917.txt").exists());
        Assert.assertFalse(new File(ROOT + "AlbatrosD5Apr1918\\AD5_Jasta11_Apr1918.txt").exists());
    }
}
