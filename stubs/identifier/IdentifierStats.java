// Stand-in for the vivo id SDK's statistics (under an invented package): query, success, failure and
// empty-result counts per identifier, the context of its database helper and the counts' text form.
package identifier;

import android.content.Context;

public class IdentifierStats {
    public static int oaidQueryCount, oaidSuccessCount, oaidFailCount, oaidNullCount;
    public static int vaidQueryCount, vaidSuccessCount, vaidFailCount, vaidNullCount;
    public static int aaidQueryCount, aaidSuccessCount, aaidFailCount, aaidNullCount;
    public static DbHelper dbHelper = new DbHelper();

    public static class DbHelper {
        public Context context;
    }

    public static String formatCounts(IdentifierStats stats, int query, int success, int fail, int empty) {
        return query + "," + success + "," + fail + "," + empty;
    }
}
