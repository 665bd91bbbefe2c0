/*
 * Mutable user model holding an int id and a name in public fields, with getters, setters and a
 * toString.
 */
package app.ui.anim.text.span.model;

public class User {
    public int id;
    public String name;

    public User() {
    }

    public int getId() {
        return id;
    }

    /**
     * colorUsers passes this value to Pattern.quote, so each user given there needs a non-null
     * name.
     */
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public User(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
