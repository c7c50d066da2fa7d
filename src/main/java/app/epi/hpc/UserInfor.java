/*
 * Holds the user_info table name and its 26 column names as constants. UserDbHelper uses them to
 * build the CREATE statement and to name columns in its inserts, queries, updates and deletes.
 */
package app.epi.hpc;

public class UserInfor {
    public static class NewUserInfor {
        public static final String TABLE_NAME= "user_info";

        /**
         * These values are the real column names in the database file. Changing one only affects
         * newly created databases, because the table is created once and an existing file keeps
         * its original names.
         */
        public static final String USER_NAME="user_name";
        public static final String FATHER_NAME="father_name";
        public static final String MOTHER_NAME="mother_name";

        public static final String REG_NUMBER="regnum";
        public static final String REG_DATE="reg_date";
        public static final String GENDER="gender";
        public static final String DATEB="dateb";
        public static final String BIRTHCN="birthcn";
        public static final String CONNUM="connum";
        public static final String HOUSE="house";
        public static final String REGION="region";
        public static final String POLICE="police";
        public static final String UNNION="unnion";
        public static final String CENTER="center";
        public static final String PENTA="penta";
        public static final String HAM1="ham1";
        public static final String HAM2="ham2";
        public static final String BCG="bcg";
        public static final String IPV1="ipv1";
        public static final String PENTA1="penta1";
        public static final String PENTA2="penta2";
        public static final String PENTA3="penta3";
        public static final String IPV2="ipv2";
        public static final String OHAM1="oham1";
        public static final String OHAM2="oham2";
        public static final String NOTE="note";


    }
}
