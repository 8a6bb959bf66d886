package app.core;

import java.util.TimeZone;

public class TimeZoneHelper
{
    // Default time zone id with any backslashes removed
    public static String getTimeZoneId()
    {
        // Literal replace, not a regex: every backslash anywhere in the id is dropped.
        return TimeZone.getDefault().getID().replace("\\", "");
    }
}
