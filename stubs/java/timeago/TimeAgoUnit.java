// Stand-in for the period table of timeago 4.0.3 (served), which keeps it package-private
// (TimeAgo.Periods): the same periods in the same order, each with its message key and the
// distances in minutes it covers (negative distances lie in the future).
package timeago;

public enum TimeAgoUnit {
    NOW("ml.timeago.now", d -> d == 0),
    ONEMINUTE_PAST("ml.timeago.oneminute.past", d -> d == 1),
    XMINUTES_PAST("ml.timeago.xminutes.past", d -> d >= 2 && d <= 44),
    ABOUTANHOUR_PAST("ml.timeago.aboutanhour.past", d -> d >= 45 && d <= 89),
    XHOURS_PAST("ml.timeago.xhours.past", d -> d >= 90 && d <= 1439),
    ONEDAY_PAST("ml.timeago.oneday.past", d -> d >= 1440 && d <= 2519),
    XDAYS_PAST("ml.timeago.xdays.past", d -> d >= 2520 && d <= 43199),
    ABOUTAMONTH_PAST("ml.timeago.aboutamonth.past", d -> d >= 43200 && d <= 86399),
    XMONTHS_PAST("ml.timeago.xmonths.past", d -> d >= 86400 && d <= 525599),
    ABOUTAYEAR_PAST("ml.timeago.aboutayear.past", d -> d >= 525600 && d <= 655199),
    OVERAYEAR_PAST("ml.timeago.overayear.past", d -> d >= 655200 && d <= 914399),
    ALMOSTTWOYEARS_PAST("ml.timeago.almosttwoyears.past", d -> d >= 914400 && d <= 1051199),
    XYEARS_PAST("ml.timeago.xyears.past", d -> Math.round(d / 525600f) > 1),
    ONEMINUTE_FUTURE("ml.timeago.oneminute.future", d -> (int) d == -1),
    XMINUTES_FUTURE("ml.timeago.xminutes.future", d -> d <= -2 && d >= -44),
    ABOUTANHOUR_FUTURE("ml.timeago.aboutanhour.future", d -> d <= -45 && d >= -89),
    XHOURS_FUTURE("ml.timeago.xhours.future", d -> d <= -90 && d >= -1439),
    ONEDAY_FUTURE("ml.timeago.oneday.future", d -> d <= -1440 && d >= -2519),
    XDAYS_FUTURE("ml.timeago.xdays.future", d -> d <= -2520 && d >= -43199),
    ABOUTAMONTH_FUTURE("ml.timeago.aboutamonth.future", d -> d <= -43200 && d >= -86399),
    XMONTHS_FUTURE("ml.timeago.xmonths.future", d -> d <= -86400 && d >= -525599),
    ABOUTAYEAR_FUTURE("ml.timeago.aboutayear.future", d -> d <= -525600 && d >= -655199),
    OVERAYEAR_FUTURE("ml.timeago.overayear.future", d -> d <= -655200 && d >= -914399),
    ALMOSTTWOYEARS_FUTURE("ml.timeago.almosttwoyears.future", d -> d <= -914400 && d >= -1051199),
    XYEARS_FUTURE("ml.timeago.xyears.future", d -> Math.round(d / 525600f) < -1);

    public interface Predicate {
        boolean matches(long distanceMinutes);
    }

    public final String key;
    public final Predicate predicate;

    TimeAgoUnit(String key, Predicate predicate) {
        this.key = key;
        this.predicate = predicate;
    }
}
