/*
 * Mutable topic model holding an int id and a title in public fields, with getters, setters and a
 * toString; colorTopic passes it to click listeners.
 */
package app.ui.anim.text.span.model;

public class Topic {
    public int id;
    public String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // For example, this prints Topic{id=3, title='news'}, and a null title prints as null.
        return "Topic{" +
                "id=" + id +
                ", title='" + title + '\'' +
                '}';
    }

    public Topic(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public Topic() {
    }
}
