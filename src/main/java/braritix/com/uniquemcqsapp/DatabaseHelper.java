package braritix.com.uniquemcqsapp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens a prebuilt database shipped in assets. On first use, the asset with the same name is
 * copied into the app's database folder before SQLite opens it. onCreate and onUpgrade are empty,
 * so the schema comes entirely from the copied file.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static, so every instance shares one name. The newest constructor call decides which file
     * the existence check and the copy use.
     */
    private static String databaseName;
    private SQLiteDatabase database;
    private final Context context;
    // Variables to assist with debugging
    private static int blockSize = 1024;
    private int bytesCopied = 0;
    private int blockCount = 0;
    public DatabaseHelper(Context context, String name) {
        super(context, name, null, 2);
        databaseName = name;

        this.context = context;
        // The copy has to happen here, before any readable or writable open. Otherwise
        // SQLiteOpenHelper would create an empty database at this path, the file would then exist,
        // and the asset would never be copied.
        if(!databaseFileExists()) {
            bytesCopied = 0;
            blockCount = 0;
            copyDatabaseIfNeeded();
        }
    }

    /*
        Check whether the database file (with the filename databaseName) exists and if not, then make sure that
        the sub folder(s) exist (create if necessary).
     */
    private boolean databaseFileExists() {
        File lcFullFileSpecPath = new File(context.getDatabasePath(databaseName).getPath());
        if(lcFullFileSpecPath.exists()) {
            return true;
        } else {
            File lcPathToFile = lcFullFileSpecPath.getParentFile();
            // The parent folder is created so that the FileOutputStream in the copy can open its
            // target path.
            if(!lcPathToFile.exists()) {
                lcPathToFile.mkdirs();
                // No database file is possible in a non-existent sub-folder
                return false;
            }
        }
        return false;
    }

    /*
        Copy databsae file from assets to the relevant database folder.
     */
    private void copyDatabaseFromAssets() throws IOException {
        Log.d("COPYDATABASE","Initiated Copy of the database file " + databaseName + " from the assets folder.");
        InputStream inputstream = context.getAssets().open(databaseName);
        String dbPathName = context.getDatabasePath(databaseName).getPath();
        Log.d("COPYDATABASE","Asset file " + databaseName + " found so attmepting to copy to " + dbPathName);
        OutputStream outputStream = new FileOutputStream(dbPathName);
        byte[] buffer = new byte[blockSize]; // read a max of 1024 bytes for each iteration of while loop
        int length;
        // Example: a 3,500-byte asset is copied as blocks of 1024, 1024, 1024 and 428 bytes,
        // leaving bytesCopied at 3500 and blockCount at 4.
        // A read or write that fails partway through closes both streams before the failure is
        // passed on, so neither is left open.
        try {
            while((length = inputstream.read((buffer))) > 0) { // read until the End Of File
                blockCount = blockCount + 1;
                Log.d("COPYDATABASE","Ateempting copy of block " + String.valueOf(blockCount) +
                        " which has " + String.valueOf(length) + " bytes.");
                outputStream.write(buffer, 0 , length); // copies length of bytes from buffer on each pass of the loop
                bytesCopied = bytesCopied + length; // increment the count of bytes actually copied
            }
        } catch (IOException e) {
            outputStream.close();
            inputstream.close();
            throw e;
        }

        Log.d("COPYDATABASE",
                "Finished copying Database " +
                        databaseName +
                        " from the assets folder, to  " +
                        dbPathName +
                        String.valueOf(bytesCopied) +
                        "were copied, in " +
                        String.valueOf(blockCount) +
                        " blocks of size " +
                        String.valueOf(blockSize) + "."
        );
        // Close Stream
        outputStream.flush();
        outputStream.close();
        inputstream.close();
        Log.d("COPYDATABASE","All Streams have been flushed and closed.");
    }


    /*
        Check whether the database file needs to be copied, and if required then call copy databse from assets
     */
    public void copyDatabaseIfNeeded() {
        if (!databaseFileExists()) {
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // A failed copy can leave a partial file. Deleting it means the next construction
                // finds no file and retries the copy instead of opening a truncated database. The
                // failure is then rethrown unchecked.
                File lcCorruptFile = new File(context.getDatabasePath(databaseName).getPath());
                if(lcCorruptFile.exists()) {
                    lcCorruptFile.delete();
                }
                e.printStackTrace();
                throw new RuntimeException("Error copying database (see stack-trace above)");
            }
        }
    }

    @Override
    public synchronized void close() {
        if(database != null) {
            database.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /*
        Log when the database is configured
     */
    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        Log.d("DBCONFIGURE", "Database has been configured ");
    }

    /*
        Log when the database is opened
     */
    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        Log.d("DBOPENED", "Database has been opened.");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
