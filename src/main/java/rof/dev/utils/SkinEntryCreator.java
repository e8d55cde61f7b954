/*
 * Writes batches of skin description text files, one batch per aircraft and period. Each public
 * method checks a fixed output directory, then loops over a fixed list of Jasta numbers and writes
 * one file per number. Each file's entry line points at a .dds texture under graphics\Skins that
 * has the same base name as the file. The methods share no fields and build their own list,
 * directory and text, so they can run in any order. main simply calls all five in sequence.
 */
package rof.dev.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;

import rof.campaign.utils.Logger;

/**
 * Generates skin description text files, one per Jasta, each holding default English entries under the five (5)
 * language sections. Nothing is written if the target directory does not exist.
 *
 */
public class SkinEntryCreator {

	/**
	 * Runs the five generators one after another. Each method returns or catches on its own, so a
	 * missing directory or a write failure in one does not stop the ones after it.
	 */
	public static void main(String[] args)
	{
		// The object holds no fields, so one instance serves every call.
		SkinEntryCreator sec = new SkinEntryCreator();
		// Order here is arbitrary; each call writes only into its own directory.
		sec.albatrosD3Mar1917();
		sec.albatrosD3May1917();

		sec.albatrosD5May1917();
		sec.albatrosD5Oct1917();
		sec.albatrosD5Apr1918();
		
	}
	
	/**
	 * Writes one file per Jasta for the D.III with the early-camouflage wording. Here and in the
	 * next method the aircraft name and description are typed inline in every entry line. The D.Va
	 * methods keep them in the aircraft and description variables instead.
	 */
	public void albatrosD3Mar1917()
	{
		// One try block wraps the whole loop, so an exception on any Jasta ends it there. Files
		// already written stay, the remaining Jastas get no file, and only the exception message
		// is logged.
		try
		{
			// Holds 29 Jasta numbers, kept as strings because they are only concatenated into
			// names and titles. The same list is repeated in every method, so adding a Jasta means
			// editing all five.
			String[] jastas = {"2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","19","21","22","23","26","28","29","30","32","33","34","36","37"};
			String rootDirStr = "C:\\personal\\RoFSkins\\TextFiles\\AlbatrosD3Mar1917"; // Top level directory
			File rootDir = new File(rootDirStr);
			// If the path does not exist, the method returns without creating it or logging
			// anything, so the directory must already be there.
			if(!rootDir.exists())
				return;
			for(String jasta : jastas)
			{
				// One base name drives both the .txt file name and the .dds texture path inside
				// the entry. For jasta "12" the base is "AD3_Jasta12_" plus the method's month
				// suffix. That base plus ".txt" is written to disk, the same base plus ".dds"
				// appears in the entry, and the title reads "Jasta 12" followed by the date label.
				String fileNameStr = "AD3_Jasta" + jasta + "_Mar1917";
				String fileNameStrTxt = fileNameStr + ".txt";
				// Backslash separators are joined by hand to match the hard-coded root path, so
				// the result is a Windows-style path.
				String path = rootDirStr + "\\" + fileNameStrTxt;
				String jastaName = "Jasta " + jasta;
				String date = "March 1917";
				// Each of the five language headers gets the identical entry line of four quoted
				// fields: texture path, a fixed "xxxxxxxx" field, title (Jasta name plus date
				// label) and description. A blank line follows each section. Comment lines with
				// author details and the historical background close the file.
				String[] lines = 
					{"//ENG:",
						"\"graphics\\Skins\\AlbatrosD3\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"Albatros D.III, Generic aircraft of " + jastaName + " with early Brown/Green/Green camoflauge.\"",
						"",
						"//FRA:",
						"\"graphics\\Skins\\AlbatrosD3\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"Albatros D.III, Generic aircraft of " + jastaName + " with early Brown/Green/Green camoflauge.\"",
						"",
						"//GER:",
						"\"graphics\\Skins\\AlbatrosD3\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"Albatros D.III, Generic aircraft of " + jastaName + " with early Brown/Green/Green camoflauge.\"",
						"",
						"//RUS:",
						"\"graphics\\Skins\\AlbatrosD3\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"Albatros D.III, Generic aircraft of " + jastaName + " with early Brown/Green/Green camoflauge.\"",
						"",
						"//SPA:",
						"\"graphics\\Skins\\AlbatrosD3\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"Albatros D.III, Generic aircraft of " + jastaName + " with early Brown/Green/Green camoflauge.\"",
						"",
						"//",
						"//Skin author name: Alex Turner",
						"//",
						"//Skin author forum nickname: AlexTurner",
						"//",
						"//Skin author contact e-mail: AlexTurner@mail.example ",
						"//",
						"//Skin historical background:  This is a generic Albatros D.III for " + jastaName + " with early Brown/Green/Green camoflauge.",
						"//"};
				// FileWriter replaces any existing file at this path, so a rerun overwrites
				// earlier output rather than appending to it. It uses the platform default
				// encoding.
				BufferedWriter out = new BufferedWriter(new FileWriter(path));
				for(String line : lines)
				{
					out.write(line);
					// newLine writes the platform line separator, so line endings follow the
					// machine the tool runs on.
					out.newLine();
				}
				// Closing flushes the buffered text; the file is complete only once this returns.
				out.close();
			}
		}
		catch (Exception e)
		{
			// Only the message is logged, without a stack trace or the Jasta being processed, so
			// this line alone does not show which file failed.
			Logger.log(Logger.LogLevel.DEBUG, e.getMessage());
		}
		
	}
	
	/**
	 * Same as the previous method, but with its own directory, file-name suffix, date label and
	 * the later Mauve/Green/Green wording. The texture path still points under the AlbatrosD3
	 * folder.
	 */
	public void albatrosD3May1917()
	{
		try
		{
			String[] jastas = {"2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","19","21","22","23","26","28","29","30","32","33","34","36","37"};
			String rootDirStr = "C:\\personal\\RoFSkins\\TextFiles\\AlbatrosD3May1917"; // Top level directory
			File rootDir = new File(rootDirStr);
			if(!rootDir.exists())
				return;
			for(String jasta : jastas)
			{
				String fileNameStr = "AD3_Jasta" + jasta + "_May1917";
				String fileNameStrTxt = fileNameStr + ".txt";
				String path = rootDirStr + "\\" + fileNameStrTxt;
				String jastaName = "Jasta " + jasta;
				String date = "May 1917";
				String[] lines = 
					{"//ENG:",
						"\"graphics\\Skins\\AlbatrosD3\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"Albatros D.III, Generic aircraft of " + jastaName + " with later Mauve/Green/Green camoflauge.\"",
						"",
						"//FRA:",
						"\"graphics\\Skins\\AlbatrosD3\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"Albatros D.III, Generic aircraft of " + jastaName + " with later Mauve/Green/Green camoflauge.\"",
						"",
						"//GER:",
						"\"graphics\\Skins\\AlbatrosD3\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"Albatros D.III, Generic aircraft of " + jastaName + " with later Mauve/Green/Green camoflauge.\"",
						"",
						"//RUS:",
						"\"graphics\\Skins\\AlbatrosD3\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"Albatros D.III, Generic aircraft of " + jastaName + " with later Mauve/Green/Green camoflauge.\"",
						"",
						"//SPA:",
						"\"graphics\\Skins\\AlbatrosD3\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"Albatros D.III, Generic aircraft of " + jastaName + " with later Mauve/Green/Green camoflauge.\"",
						"",
						"//",
						"//Skin author name: Alex Turner",
						"//",
						"//Skin author forum nickname: AlexTurner",
						"//",
						"//Skin author contact e-mail: AlexTurner@mail.example ",
						"//",
						"//Skin historical background:  This is a generic Albatros D.III for " + jastaName + " with later Mauve/Green/Green camoflauge.",
						"//"};
				BufferedWriter out = new BufferedWriter(new FileWriter(path));
				for(String line : lines)
				{
					out.write(line);
					out.newLine();
				}
				out.close();
			}
		}
		catch (Exception e)
		{
			Logger.log(Logger.LogLevel.DEBUG, e.getMessage());
		}
		
	}
	
	/**
	 * First of three D.Va generators that share one template: texture folder AlbatrosD5 and base
	 * names starting "AD5_Jasta". The aircraft name and description come from variables, so the
	 * entry lines and the background line always carry the same wording.
	 */
	public void albatrosD5May1917()
	{
		try
		{
			String[] jastas = {"2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","19","21","22","23","26","28","29","30","32","33","34","36","37"};
			String rootDirStr = "C:\\personal\\RoFSkins\\TextFiles\\AlbatrosD5May1917"; // Top level directory
			File rootDir = new File(rootDirStr);
			if(!rootDir.exists())
				return;
			// The description starts with a space and ends with a period because it is appended
			// directly after the Jasta name, both in the entry's last field and in the background
			// line.
			String description = " with early Mauve/Green/Green camoflauge.";
			// Used in the entry's description field and in the background line, never in the
			// texture path, which stays fixed to the AlbatrosD5 folder.
			String aircraft = "Albatros D.Va";
			for(String jasta : jastas)
			{
				String fileNameStr = "AD5_Jasta" + jasta + "_May1917";
				String fileNameStrTxt = fileNameStr + ".txt";
				String path = rootDirStr + "\\" + fileNameStrTxt;
				String jastaName = "Jasta " + jasta;
				String date = "May 1917";
				String[] lines = 
					{"//ENG:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//FRA:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//GER:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//RUS:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//SPA:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//",
						"//Skin author name: Alex Turner",
						"//",
						"//Skin author forum nickname: AlexTurner",
						"//",
						"//Skin author contact e-mail: AlexTurner@mail.example ",
						"//",
						"//Skin historical background:  This is a generic " + aircraft + " for " + jastaName + description,
						"//"};
				BufferedWriter out = new BufferedWriter(new FileWriter(path));
				for(String line : lines)
				{
					out.write(line);
					out.newLine();
				}
				out.close();
			}
		}
		catch (Exception e)
		{
			Logger.log(Logger.LogLevel.DEBUG, e.getMessage());
		}
		
	}
	
	/**
	 * Same template as the previous method; only the directory, file suffix, date label and
	 * description differ.
	 */
	public void albatrosD5Oct1917()
	{
		try
		{
			String[] jastas = {"2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","19","21","22","23","26","28","29","30","32","33","34","36","37"};
			String rootDirStr = "C:\\personal\\RoFSkins\\TextFiles\\AlbatrosD5Oct1917"; // Top level directory
			File rootDir = new File(rootDirStr);
			if(!rootDir.exists())
				return;
			// Differs from the next method's description only in naming Tatzenkreuz rather than
			// Balkenkreuz.
			String description = " with lozenge camoflauge and Tatzenkreuz.";
			String aircraft = "Albatros D.Va";
			for(String jasta : jastas)
			{
				String fileNameStr = "AD5_Jasta" + jasta + "_Oct1917";
				String fileNameStrTxt = fileNameStr + ".txt";
				String path = rootDirStr + "\\" + fileNameStrTxt;
				String jastaName = "Jasta " + jasta;
				String date = "October 1917";
				String[] lines = 
					{"//ENG:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//FRA:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//GER:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//RUS:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//SPA:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//",
						"//Skin author name: Alex Turner",
						"//",
						"//Skin author forum nickname: AlexTurner",
						"//",
						"//Skin author contact e-mail: AlexTurner@mail.example ",
						"//",
						"//Skin historical background:  This is a generic " + aircraft + " for " + jastaName + description,
						"//"};
				BufferedWriter out = new BufferedWriter(new FileWriter(path));
				for(String line : lines)
				{
					out.write(line);
					out.newLine();
				}
				out.close();
			}
		}
		catch (Exception e)
		{
			Logger.log(Logger.LogLevel.DEBUG, e.getMessage());
		}
		
	}
	
	/**
	 * Last generator, using the same template with its own directory, suffix, date label and
	 * description.
	 */
	public void albatrosD5Apr1918()
	{
		try
		{
			String[] jastas = {"2","3","4","5","6","7","8","9","10","11","12","13","14","15","16","17","19","21","22","23","26","28","29","30","32","33","34","36","37"};
			String rootDirStr = "C:\\personal\\RoFSkins\\TextFiles\\AlbatrosD5Apr1918"; // Top level directory
			File rootDir = new File(rootDirStr);
			if(!rootDir.exists())
				return;
			String description = " with lozenge camoflauge and Balkenkreuz.";
			String aircraft = "Albatros D.Va";
			for(String jasta : jastas)
			{
				String fileNameStr = "AD5_Jasta" + jasta + "_Apr1918";
				String fileNameStrTxt = fileNameStr + ".txt";
				String path = rootDirStr + "\\" + fileNameStrTxt;
				String jastaName = "Jasta " + jasta;
				String date = "April 1918";
				String[] lines = 
					{"//ENG:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//FRA:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//GER:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//RUS:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//SPA:",
						"\"graphics\\Skins\\AlbatrosD5\\" + fileNameStr + ".dds\" \"xxxxxxxx\" \"" + jastaName + " " + date + "\" \"" + aircraft + ", Generic aircraft of " + jastaName + description + "\"",
						"",
						"//",
						"//Skin author name: Alex Turner",
						"//",
						"//Skin author forum nickname: AlexTurner",
						"//",
						"//Skin author contact e-mail: AlexTurner@mail.example ",
						"//",
						"//Skin historical background:  This is a generic " + aircraft + " for " + jastaName + description,
						"//"};
				// As in the other methods, each file is opened, fully written and closed before
				// the next Jasta, so at most one file is open at a time.
				BufferedWriter out = new BufferedWriter(new FileWriter(path));
				for(String line : lines)
				{
					out.write(line);
					out.newLine();
				}
				out.close();
			}
		}
		catch (Exception e)
		{
			// Any exception raised while opening or writing a file in this method ends up here,
			// including I/O errors from FileWriter.
			Logger.log(Logger.LogLevel.DEBUG, e.getMessage());
		}
		
	}
}
