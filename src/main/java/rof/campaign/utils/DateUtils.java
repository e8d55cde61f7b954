package rof.campaign.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils
{
    /**
     * The date format of every date string and of every JSON file, for example "01/08/1916" for
     * 1 August 1916.
     */
    public static final String DATE_FORMAT = "dd/MM/yyyy";

    public static Date getDate(String dateString) throws ParseException
    {
        // A new formatter per call, because SimpleDateFormat instances are not thread-safe. It is
        // lenient, so "32/01/1917" parses as 1 February.
        return new SimpleDateFormat(DATE_FORMAT).parse(dateString);
    }
}
