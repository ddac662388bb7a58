package app.model;

/**
 * Row of table role: the role the user picked.
 */
public final class Role {
    public int id;
    public String name;
    public String description;

    public Role(int id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }
}
