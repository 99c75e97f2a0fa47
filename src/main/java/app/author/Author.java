/*
 * Gson-mapped holder for an author's name, read through getName and printed by toString as
 * Author{name='...'}.
 */
package app.author;

import com.google.gson.annotations.SerializedName;

public class Author {

    @com.google.gson.annotations.Expose
    @SerializedName("name")

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Author{" +
                "name='" + name + '\'' +
                '}';
    }
}
