/*
 * Supplies a fixed list of full moon dates, parsed from day/month/year strings on the first
 * request and kept in a shared static list.
 */
package rof.campaign.utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MoonPhases {


  /**
   * Filled lazily by makeMoonPhases; an empty list means the strings have not been parsed yet.
   */
  private static List<Date> fullMoon = new ArrayList<Date>();

  private static String[] fullMoonDates = {
    "20/01/1916",
    "19/02/1916",
    "19/03/1916",
    "18/04/1916",
    "17/05/1916",
    "15/06/1916",
    "15/07/1916",
    "13/08/1916",
    "11/09/1916",
    "11/10/1916",
    "09/11/1916",
    "09/12/1916",
    "08/01/1917",
    "07/02/1917",
    "08/03/1917",
    "07/04/1917",
    "07/05/1917",
    "05/06/1917",
    "04/07/1917",
    "03/08/1917",
    "01/09/1917",
    "30/09/1917",
    "30/10/1917",
    "28/11/1917",
    "28/12/1917",
    "27/01/1918",
    "25/02/1918",
    "27/03/1918",
    "26/04/1918",
    "25/05/1918",
    "24/06/1918",
    "23/07/1918",
    "22/08/1918",
    "20/09/1918",
    "19/10/1918",
    "18/11/1918",
    "17/12/1918"
  };

  private static void makeMoonPhases() {
    try {
      // If parsing throws, the loop stops, dates already added stay in the list, and the exception
      // is only logged.
      for (String fullMoonDate : fullMoonDates) {
        Date fullMoonOn = DateUtils.getDate(fullMoonDate);
        fullMoon.add(fullMoonOn);
      }
    }
    catch (Exception e) {
      Logger.logException(e);
    }
  }
  
  public static List<Date> getMoonPhaseDates() {
    // Parsing runs only while the list is empty, so later calls return the same list object.
    if (fullMoon.size() == 0) {
      makeMoonPhases();
    }
    return fullMoon;
  }

  
  
}
