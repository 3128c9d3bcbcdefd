/*
 * Holds app-wide constants: a history save interval and the list of support email recipients.
 */
package app.ui;

public class Constants {

    public static final Long HISTORY_SAVE_INTERVAL = 43200000L;

    public static final String[] SUPPORT_EMAILS = {"support@company.example"};
}
