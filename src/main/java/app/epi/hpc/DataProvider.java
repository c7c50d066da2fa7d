/*
 * Holds one stored record as plain strings, each readable through a getter and replaceable through
 * a setter. HomeActivity builds one instance per database row by passing cursor columns
 * positionally to the constructor. When a row is tapped, it reads the instance back field by field
 * into Intent extras. Serializable lets an instance be put whole into an Intent or Bundle.
 */
package app.epi.hpc;

import java.io.Serializable;

public class DataProvider  implements Serializable {

    /**
     * name is the first constructor parameter, ahead of regnum. HomeActivity matches this by
     * reading cursor column 0 as name and column 1 as regnum.
     */
    private String name;
    private String regnum;
    private String regdate;
    private String fathern;
    private String mothern;

    /**
     * mobilen is the one field the constructor does not take. It stays null on every constructed
     * instance until setMobilen is called.
     */
    private String mobilen;
    private String gender;
    private String dateb;
    private String birthcn ;
    private String connum;

    private String house;
    private String region;
    private String police ;
    private String union;
    private String center;

    /**
     * penta through note hold the dose and note entries as free text. No format or date check is
     * applied anywhere in this class.
     */
    private String penta;
    private String ham1 ;
    private String ham2;
    private String bcg ;
    private String ipv1 ;

    private String penta1 ;
    private String penta2;
    private String penta3;
    private String ipv2;
    private String oham1 ;

    private String oham2 ;
    private String note ;

    /**
     * All 26 parameters are Strings passed by position, so the compiler cannot catch two swapped
     * arguments. HomeActivity fills them from cursor columns 0 to 25 in exactly this order. Values
     * are stored as given, so null or empty strings from the cursor stay null or empty.
     */
    public DataProvider(String name, String regnum, String regdate,String fathern, String mothern,  String gender, String dateb, String birthcn,
                        String connum, String house, String region, String police, String union, String center, String penta, String ham1, String ham2, String bcg,
                        String ipv1, String penta1, String penta2, String penta3, String ipv2, String oham1, String oham2,String note){

        this.name=name;
        this.regnum=regnum;
        this.regdate=regdate;
        this.fathern=fathern;
        this.mothern=mothern;
        this.gender=gender;
        this.dateb=dateb;
        this.birthcn=birthcn;
        this.connum=connum;
        this.house=house;
        this.region=region;
        this.police=police;
        this.union=union;
        this.center=center;
        this.penta=penta;
        this.ham1=ham1;
        this.ham2=ham2;
        this. bcg=bcg;
        this.ipv1=ipv1;
        this.penta1=penta1;
        this.penta2=penta2;
        this.penta3=penta3;
        this.ipv2=ipv2;
        this.oham1=oham1;
        this.oham2=oham2;
        this.note =note;

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegnum() {
        return regnum;
    }

    public void setRegnum(String regnum) {
        this.regnum = regnum;
    }

    public String getRegdate() {
        return regdate;
    }

    public void setRegdate(String regdate) {
        this.regdate = regdate;
    }

    /**
     * HomeActivity sends this value under the extra key "Father_name", a key whose spelling
     * differs from the field name.
     */
    public String getFathern() {
        return fathern;
    }

    public void setFathern(String fathern) {
        this.fathern = fathern;
    }

    /**
     * Sent by HomeActivity under the key "Mother_name" rather than the field name.
     */
    public String getMothern() {
        return mothern;
    }

    public void setMothern(String mothern) {
        this.mothern = mothern;
    }

    public String getMobilen() {
        return mobilen;
    }

    public void setMobilen(String mobilen) {
        this.mobilen = mobilen;
    }

    /**
     * Sent under the capitalised key "Gender"; Intent extras are looked up case-sensitively.
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Sent under the key "Dateb", again capitalised unlike the field.
     */
    public String getDateb() {
        return dateb;
    }

    public void setDateb(String dateb) {
        this.dateb = dateb;
    }

    public String getBirthcn() {
        return birthcn;
    }

    public void setBirthcn(String birthcn) {
        this.birthcn = birthcn;
    }

    /**
     * Filled from cursor column 8 and sent under the key "connum".
     */
    public String getConnum() {
        return connum;
    }

    public void setConnum(String connum) {
        this.connum = connum;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPolice() {
        return police;
    }

    public void setPolice(String police) {
        this.police = police;
    }

    public String getUnion() {
        return union;
    }

    public void setUnion(String union) {
        this.union = union;
    }

    public String getCenter() {
        return center;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public String getPenta() {
        return penta;
    }

    public void setPenta(String penta) {
        this.penta = penta;
    }

    public String getHam1() {
        return ham1;
    }

    public void setHam1(String ham1) {
        this.ham1 = ham1;
    }

    public String getHam2() {
        return ham2;
    }

    public void setHam2(String ham2) {
        this.ham2 = ham2;
    }

    public String getBcg() {
        return bcg;
    }

    public void setBcg(String bcg) {
        this.bcg = bcg;
    }

    public String getIpv1() {
        return ipv1;
    }

    public void setIpv1(String ipv1) {
        this.ipv1 = ipv1;
    }

    public String getPenta1() {
        return penta1;
    }

    public void setPenta1(String penta1) {
        this.penta1 = penta1;
    }

    public String getPenta2() {
        return penta2;
    }

    public void setPenta2(String penta2) {
        this.penta2 = penta2;
    }

    public String getPenta3() {
        return penta3;
    }

    public void setPenta3(String penta3) {
        this.penta3 = penta3;
    }

    public String getIpv2() {
        return ipv2;
    }

    public void setIpv2(String ipv2) {
        this.ipv2 = ipv2;
    }

    /**
     * oham1 and oham2 come from cursor columns 23 and 24. In AddinfoActivity they are entered
     * through the secondHam1 and secondHam2 fields and sent as the 24th and 25th values to
     * addinformation.
     */
    public String getOham1() {
        return oham1;
    }

    public void setOham1(String oham1) {
        this.oham1 = oham1;
    }

    public String getOham2() {
        return oham2;
    }

    public void setOham2(String oham2) {
        this.oham2 = oham2;
    }

    /**
     * note is the last constructor parameter and maps to cursor column 25, the final column
     * HomeActivity reads.
     */
    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
