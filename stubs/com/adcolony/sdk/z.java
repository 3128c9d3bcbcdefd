// Stand-in for an internal class of the AdColony SDK (not served), under the obfuscated name the code
// uses: a message builder (a_2) that joins the parts it is given.
package com.adcolony.sdk;

public class z {

    public static class a_2 {
        public final StringBuilder text = new StringBuilder();

        public a_2 a(String part) {
            text.append(part);
            return this;
        }
    }
}
