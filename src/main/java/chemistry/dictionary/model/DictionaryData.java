/*
 * Holds one dictionary entry as four strings with plain getters and setters. Being Serializable
 * lets MeaningActivity receive it as an Intent extra under "dictionary", where only the text and
 * meaning are read.
 */
package chemistry.dictionary.model;

import java.io.Serializable;

public class DictionaryData implements Serializable {
    /**
     * Nothing here sets defaults or checks values, so any field stays null until its setter runs.
     */
    private String word_id;
    private String word_meaning;
    private String word_status;
    private String word_text;

    public String getWord_meaning() {
        return word_meaning;
    }

    public void setWord_meaning(String word_meaning) {
        this.word_meaning = word_meaning;
    }

    public String getWord_id() {
        return word_id;
    }

    public void setWord_id(String word_id) {
        this.word_id = word_id;
    }

    public String getWord_text() {
        return word_text;
    }

    public void setWord_text(String word_text) {
        this.word_text = word_text;
    }

    public String getWord_status() {
        return word_status;
    }

    public void setWord_status(String word_status) {
        this.word_status = word_status;
    }
}
