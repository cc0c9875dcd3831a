package chemistry.dictionary.model;

/**
 * One of the maker's apps as the More Apps server sends it.
 */
public class MoreApps {
    private String appname;
    private String appimg;
    private String appurl;

    public String getAppname() {
        return appname;
    }

    public String getAppimg() {
        return appimg;
    }

    public String getAppurl() {
        return appurl;
    }
}
