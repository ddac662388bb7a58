package app.region;

/**
 * Row of table region: the delivery region the user picked.
 */
public final class Region {
    public int id;
    public String name;
    public Integer idCity;

    public Region(int id, String name, Integer idCity) {
        this.id = id;
        this.name = name;
        this.idCity = idCity;
    }
}
