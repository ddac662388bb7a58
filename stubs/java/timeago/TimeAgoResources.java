// Stand-in for the message lookup of timeago 4.0.3 (served), whose TimeAgoMessages takes no
// bundle from outside: the texts of the bundle the caller loads (timeago's own messages).
package timeago;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class TimeAgoResources {
    private ResourceBundle bundle;

    public ResourceBundle getBundle() {
        return bundle;
    }

    public void setBundle(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public String getMessage(String key) {
        return bundle.getString(key);
    }

    public String formatMessage(String key, Object... args) {
        return MessageFormat.format(bundle.getString(key), args);
    }
}
