/*
 * Wraps a response whose items sit in result; result() returns that field itself, possibly null.
 */
package chemistry.dictionary.retrofit.model;

import java.util.ArrayList;

public class ListResponse<T> {

    private ArrayList<T> result;

    public ArrayList<T> result() {
        return result;
    }
}
