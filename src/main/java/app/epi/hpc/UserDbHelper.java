/*
 * Creates and accesses one SQLite table of child records, using the column names from
 * UserInfor.NewUserInfor. Callers construct a helper, obtain a database handle from it, pass that
 * handle into the insert, query, update or delete method, and close the helper afterwards.
 * getInformation and getchil return open cursors that the caller must read by column position and
 * close. loadHandler obtains and closes its own handle. Update and delete both select rows with
 * user_name LIKE plus an exact regnum.
 */
package app.epi.hpc;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Owns the single user_info table. Every column is TEXT with no key or constraint, so duplicate
 * names are accepted. getchil finds rows by user_name with LIKE; update and delete also need the
 * registration number to match, so another child with the same name is left alone.
 */
public class UserDbHelper extends SQLiteOpenHelper{
    /**
     * The file name of the database. Changing it makes the app open a new, empty database file.
     */
    public static final String DATABASE_NAME="USERINFORA.DB";
    /**
     * SQLiteOpenHelper compares this number with the one stored in the file on first open.
     * onCreate runs only when the file is new; an existing file with a lower number is routed to
     * onUpgrade instead.
     */
    private static final int DATABASE_VERSION= 50;

    /**
     * The column order here fixes the positions seen by a SELECT *: index 0 is user_name, 1
     * father_name, 2 mother_name, 3 regnum. loadHandler depends on this order.
     */
    private static final String CREATE_QUERY="CREATE TABLE "+ UserInfor.NewUserInfor.TABLE_NAME+"(" + UserInfor.NewUserInfor.USER_NAME+" TEXT," +
             UserInfor.NewUserInfor.FATHER_NAME+" TEXT," + UserInfor.NewUserInfor.MOTHER_NAME+" TEXT," +
            UserInfor.NewUserInfor.REG_NUMBER+" TEXT," + UserInfor.NewUserInfor.REG_DATE+" TEXT," +
            UserInfor.NewUserInfor.GENDER+" TEXT," + UserInfor.NewUserInfor.DATEB+" TEXT," +
            UserInfor.NewUserInfor.BIRTHCN+" TEXT," + UserInfor.NewUserInfor.CONNUM+" TEXT," +
            UserInfor.NewUserInfor.HOUSE+" TEXT," + UserInfor.NewUserInfor.REGION+" TEXT," +
            UserInfor.NewUserInfor.POLICE+" TEXT," + UserInfor.NewUserInfor.UNNION+" TEXT," +
            UserInfor.NewUserInfor.CENTER+" TEXT," + UserInfor.NewUserInfor.PENTA+" TEXT," +
            UserInfor.NewUserInfor.HAM1+" TEXT," + UserInfor.NewUserInfor.HAM2+" TEXT," +
            UserInfor.NewUserInfor.BCG+" TEXT," + UserInfor.NewUserInfor.IPV1+" TEXT," +
            UserInfor.NewUserInfor.PENTA1+" TEXT," + UserInfor.NewUserInfor.PENTA2+" TEXT," +
            UserInfor.NewUserInfor.PENTA3+" TEXT," + UserInfor.NewUserInfor.IPV2+" TEXT," +
            UserInfor.NewUserInfor.OHAM1+" TEXT," + UserInfor.NewUserInfor.OHAM2+" TEXT," +
            UserInfor.NewUserInfor.NOTE+" TEXT);";



    /**
     * The super constructor only records these arguments. The file is created or opened later, on
     * the first getWritableDatabase or getReadableDatabase call, so this log line runs before any
     * database access.
     */
    public UserDbHelper(Context context ) { super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.e("DATABASE OPERATION","Database created / opened....  ");

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs once per new database file, during that first get call, and creates the single
        // table.
        db.execSQL(CREATE_QUERY);
        Log.e("DATABASE OPERATION","Table created .... ");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }
    /**
     * Builds one line per row from columns 0 and 1 by position, which means user_name and
     * father_name. For example, a row with user_name "Rahim" and father_name "xy" gives
     * "Rahim xy". An empty table returns "".
     */
    public String loadHandler(){
        String result="";
        String query="Select*FROM "+UserInfor.NewUserInfor.TABLE_NAME;
        SQLiteDatabase sqLiteDatabase=this.getWritableDatabase();
        Cursor cursor= sqLiteDatabase.rawQuery(query,null);
        while (cursor.moveToNext()){
            // A NULL column comes back from getString as null, and concatenation turns it into the
            // text "null". For example, a row with user_name "Rahim" and no father_name gives
            // "Rahim null".
            result = result + cursor.getString(0)+" "+cursor.getString(1)+System.getProperty("line.separator");
        }
        cursor.close();
        sqLiteDatabase.close();
        return result;
    }
    /**
     * Every parameter is a String, so two swapped arguments still compile and silently land in
     * each other's columns. Values are put by column name, so the order of the put calls does not
     * matter.
     */
    public void addinformation(String regnum,String regdate,String nam,String fname,String mname ,String gndr,String dateb,
                               String birthcn,String connum,String house, String reg, String polic, String unin, String cent,
                               String penta, String ham1, String ham2, String bcg, String ipv1, String penta1, String penta2,
                               String penta3, String ipv2,String oham1, String oham2, String note,SQLiteDatabase db){
        ContentValues values=new ContentValues();
        values.put(UserInfor.NewUserInfor.REG_NUMBER,regnum);
        values.put(UserInfor.NewUserInfor.REG_DATE,regdate);

        values.put(UserInfor.NewUserInfor.USER_NAME,nam);
        values.put(UserInfor.NewUserInfor.FATHER_NAME,fname);
        values.put(UserInfor.NewUserInfor.MOTHER_NAME,mname);
        values.put(UserInfor.NewUserInfor.GENDER,gndr);
        values.put(UserInfor.NewUserInfor.DATEB,dateb);
        values.put(UserInfor.NewUserInfor.BIRTHCN,birthcn);
        values.put(UserInfor.NewUserInfor.CONNUM,connum);
        values.put(UserInfor.NewUserInfor.HOUSE,house);
        values.put(UserInfor.NewUserInfor.REGION,reg);
        values.put(UserInfor.NewUserInfor.POLICE,polic);
        values.put(UserInfor.NewUserInfor.UNNION,unin);
        values.put(UserInfor.NewUserInfor.CENTER,cent);
        values.put(UserInfor.NewUserInfor.PENTA,penta);
        values.put(UserInfor.NewUserInfor.HAM1,ham1);
        values.put(UserInfor.NewUserInfor.HAM2,ham2);
        values.put(UserInfor.NewUserInfor.BCG,bcg);
        values.put(UserInfor.NewUserInfor.IPV1,ipv1);
        values.put(UserInfor.NewUserInfor.PENTA1,penta1);
        values.put(UserInfor.NewUserInfor.PENTA2,penta2);
        values.put(UserInfor.NewUserInfor.PENTA3,penta3);
        values.put(UserInfor.NewUserInfor.IPV2,ipv2);
        values.put(UserInfor.NewUserInfor.OHAM1,oham1);
        values.put(UserInfor.NewUserInfor.OHAM2,oham2);
        values.put(UserInfor.NewUserInfor.NOTE,note);
        // insert returns the new row id, or -1 on failure. That result is dropped, and the log
        // line below is written either way.
        db.insert(UserInfor.NewUserInfor.TABLE_NAME,null,values);
        Log.e("DATABASE OPERATION","One row inserted .... ");
    }

    /**
     * Returns every row, sorted by user_name with SQLite's default binary collation, so "Zed"
     * sorts before "abc". Cursor positions follow this projection: 0 user_name, 1 regnum, 2
     * reg_date, 3 father_name, 4 mother_name, 5 gender, up to 25 note. The caller must close the
     * cursor.
     */
    public Cursor getInformation(SQLiteDatabase db){
        String[] projections={
                UserInfor.NewUserInfor.USER_NAME,
                UserInfor.NewUserInfor.REG_NUMBER,
                UserInfor.NewUserInfor.REG_DATE,

                UserInfor.NewUserInfor.FATHER_NAME,
                UserInfor.NewUserInfor.MOTHER_NAME,
                UserInfor.NewUserInfor.GENDER,

                UserInfor.NewUserInfor.DATEB,
                UserInfor.NewUserInfor.BIRTHCN,
                UserInfor.NewUserInfor.CONNUM,

                UserInfor.NewUserInfor.HOUSE,
                UserInfor.NewUserInfor.REGION,
                UserInfor.NewUserInfor.POLICE,

                UserInfor.NewUserInfor.UNNION,
                UserInfor.NewUserInfor.CENTER,
                UserInfor.NewUserInfor.PENTA,

                UserInfor.NewUserInfor.HAM1,
                UserInfor.NewUserInfor.HAM2,
                UserInfor.NewUserInfor.BCG,

                UserInfor.NewUserInfor.IPV1,

                UserInfor.NewUserInfor.PENTA1,
                UserInfor.NewUserInfor.PENTA2,
                UserInfor.NewUserInfor.PENTA3,

                UserInfor.NewUserInfor.IPV2,
                UserInfor.NewUserInfor.OHAM1,
                UserInfor.NewUserInfor.OHAM2,

                UserInfor.NewUserInfor.NOTE
        };
        return db.query(UserInfor.NewUserInfor.TABLE_NAME,projections,null,null,null,null,
                UserInfor.NewUserInfor.USER_NAME+" ASC");
    }

    /**
     * Cursor positions follow this projection, which has no user_name or gender: 0 father_name, 1
     * regnum, 2 reg_date, 3 mother_name, 4 dateb, up to 23 note. There is no ORDER BY, and several
     * rows can match. For example, "rahim" matches "Rahim", and "R%" matches every name that
     * starts with R.
     */
    public Cursor getchil(String childname, SQLiteDatabase db){
        String[] projections={

                UserInfor.NewUserInfor.FATHER_NAME,
                UserInfor.NewUserInfor.REG_NUMBER,
                UserInfor.NewUserInfor.REG_DATE,

                UserInfor.NewUserInfor.MOTHER_NAME,

                UserInfor.NewUserInfor.DATEB,
                UserInfor.NewUserInfor.BIRTHCN,
                UserInfor.NewUserInfor.CONNUM,

                UserInfor.NewUserInfor.HOUSE,
                UserInfor.NewUserInfor.REGION,
                UserInfor.NewUserInfor.POLICE,

                UserInfor.NewUserInfor.UNNION,
                UserInfor.NewUserInfor.CENTER,
                UserInfor.NewUserInfor.PENTA,

                UserInfor.NewUserInfor.HAM1,
                UserInfor.NewUserInfor.HAM2,
                UserInfor.NewUserInfor.BCG,

                UserInfor.NewUserInfor.IPV1,

                UserInfor.NewUserInfor.PENTA1,
                UserInfor.NewUserInfor.PENTA2,
                UserInfor.NewUserInfor.PENTA3,

                UserInfor.NewUserInfor.IPV2,
                UserInfor.NewUserInfor.OHAM1,
                UserInfor.NewUserInfor.OHAM2,

                UserInfor.NewUserInfor.NOTE
        };
        String selection= UserInfor.NewUserInfor.USER_NAME+" LIKE ?";
        String[] selectionArgs={childname};
        return db.query(UserInfor.NewUserInfor.TABLE_NAME,projections,selection,selectionArgs,null,null,null);
    }
    /**
     * Removes the rows whose user_name matches and whose regnum equals regnum; no count is
     * returned, and zero matches is not reported.
     */
    public void deletinformation( String nam,String regnum,SQLiteDatabase db){
        // This must stay the same as the selection in updateinformation, or the two operations
        // would find different rows. regnum uses =, so it is case-sensitive and exact: "12" does
        // not match "012".
        String selection= UserInfor.NewUserInfor.USER_NAME+" LIKE ? AND "+UserInfor.NewUserInfor.REG_NUMBER+"=?";
        String[] selectionArgs={nam,regnum};
        // delete returns the number of rows removed; that count is dropped here.
        db.delete(UserInfor.NewUserInfor.TABLE_NAME,selection,selectionArgs);
    }

    /**
     * oldnam and oldregnum select the rows and nam becomes their new user_name. Every column is
     * overwritten.
     * Returns the number of rows changed, which is 0 when nothing matched.
     */
    public int updateinformation(String regnum,String regdate, String oldnam,String oldregnum,String nam,String fname,String mname ,String gndr,String dateb,
                                 String birthcn,String connum,String house, String reg, String polic, String unin, String cent,
                                 String penta, String ham1, String ham2, String bcg, String ipv1, String penta1, String penta2,
                                 String penta3, String ipv2,String oham1, String oham2, String note,SQLiteDatabase db ){
        // All 26 columns are put, so any argument passed as "" replaces the stored value with "".
        // A null argument writes NULL.
        ContentValues values=new ContentValues();

        values.put(UserInfor.NewUserInfor.REG_NUMBER,regnum);
        values.put(UserInfor.NewUserInfor.REG_DATE,regdate);
        values.put(UserInfor.NewUserInfor.USER_NAME,nam);
        values.put(UserInfor.NewUserInfor.FATHER_NAME,fname);
        values.put(UserInfor.NewUserInfor.MOTHER_NAME,mname);
        values.put(UserInfor.NewUserInfor.GENDER,gndr);
        values.put(UserInfor.NewUserInfor.DATEB,dateb);
        values.put(UserInfor.NewUserInfor.BIRTHCN,birthcn);
        values.put(UserInfor.NewUserInfor.CONNUM,connum);
        values.put(UserInfor.NewUserInfor.HOUSE,house);
        values.put(UserInfor.NewUserInfor.REGION,reg);
        values.put(UserInfor.NewUserInfor.POLICE,polic);
        values.put(UserInfor.NewUserInfor.UNNION,unin);
        values.put(UserInfor.NewUserInfor.CENTER,cent);
        values.put(UserInfor.NewUserInfor.PENTA,penta);
        values.put(UserInfor.NewUserInfor.HAM1,ham1);
        values.put(UserInfor.NewUserInfor.HAM2,ham2);
        values.put(UserInfor.NewUserInfor.BCG,bcg);
        values.put(UserInfor.NewUserInfor.IPV1,ipv1);
        values.put(UserInfor.NewUserInfor.PENTA1,penta1);
        values.put(UserInfor.NewUserInfor.PENTA2,penta2);
        values.put(UserInfor.NewUserInfor.PENTA3,penta3);
        values.put(UserInfor.NewUserInfor.IPV2,ipv2);
        values.put(UserInfor.NewUserInfor.OHAM1,oham1);
        values.put(UserInfor.NewUserInfor.OHAM2,oham2);
        values.put(UserInfor.NewUserInfor.NOTE,note);


        // The rows are found by their old name and number, so a changed regnum or name in the same
        // call is still applied to the right rows. Every row sharing both old values is
        // overwritten with the same data.
        String selection= UserInfor.NewUserInfor.USER_NAME+" LIKE ? AND "+UserInfor.NewUserInfor.REG_NUMBER+"=?";
        String[] selectionArgs={oldnam,oldregnum};
        return db.update(
                UserInfor.NewUserInfor.TABLE_NAME,

                values,
                selection,
                selectionArgs
        );


    }

}
