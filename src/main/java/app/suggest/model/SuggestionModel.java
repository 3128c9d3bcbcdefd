/*
 * Holds one suggestion's text and label, plus a selection flag that starts out false.
 */
package app.suggest.model;

import app.strings.StringUtils;

public class SuggestionModel {
    public String text;
    public boolean selected = false;
    public String label;

    public SuggestionModel(final String text, final String label) {
        this.text = text;
        this.label = label;
    }

    @Override
    public String toString() {
        // Starts the string with "SuggestionModel(", then the text and a comma, and passes the
        // label and closing parenthesis to StringUtils.
        return StringUtils.appendTwoStringsBuild(StringUtils.newBuilderWithString("SuggestionModel(").append(this.text).append(","), this.label, ")");
    }
}
