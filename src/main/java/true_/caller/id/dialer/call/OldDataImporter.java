package true_.caller.id.dialer.call;
import android.content.Context;
class OldDataImporter { OldDataImporter(Context c){} void importData(){} }
