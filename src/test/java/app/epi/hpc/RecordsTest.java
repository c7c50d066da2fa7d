/*
 * Drives the records screens on Robolectric as a user would. Each test starts the app with
 * App.launch, then fills, taps and reads screens with App's helpers. It checks what the screens
 * show against the user_info table, which it reads directly through UserDbHelper. ADD, INFOR, UP
 * and COLUMNS are parallel arrays: index i is the same field on every screen and in the table.
 * Every step that leaves a screen is followed by next(), which opens the activity the app started;
 * without it the test keeps working a stale screen.
 */
package app.epi.hpc;

import static app.epi.hpc.App.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /** One record's fields in one order: the add form's ids, InforActivity's, UpActivity's, and the columns. */
    static final int[] ADD = {R.id.regnoid, R.id.regdateid, R.id.fullnameid, R.id.fathernameid, R.id.mothernameid,
            R.id.genderid, R.id.dateofbirthid, R.id.birthcertificatid, R.id.Contactnid, R.id.houseid, R.id.regionid,
            R.id.thanaid, R.id.unionid, R.id.centerid, R.id.pentaid, R.id.ham1id, R.id.ham2d, R.id.bcgid, R.id.ipv1id,
            R.id.penta1id, R.id.penta2id, R.id.penta3id, R.id.ipv2id, R.id.ham01id, R.id.ham02id, R.id.noteid};
    /**
     * Same index as ADD: INFOR[i] on InforActivity must show what was typed into ADD[i].
     */
    static final int[] INFOR = {R.id.tregnumid, R.id.tregdateid, R.id.tnameid, R.id.tfathernameid, R.id.tmothernameid,
            R.id.tgenderid, R.id.tdateofbirthid, R.id.tbirthcernoid, R.id.tcontactnumberid, R.id.thouseid, R.id.tregionid,
            R.id.tpoliceid, R.id.tunionid, R.id.tcenterid, R.id.tpenta1id, R.id.tham1id, R.id.tham2id, R.id.tbcgid,
            R.id.tipv1id, R.id.topenta1id, R.id.topenta2id, R.id.topenta3id, R.id.tipv2id, R.id.toham1id, R.id.toham2id,
            R.id.tnoteid};
    /**
     * UpActivity's edit fields by the same index; UP[14] is the penta field that the update test
     * changes.
     */
    static final int[] UP = {R.id.eregnumid, R.id.eregdateid, R.id.enameid, R.id.efathernameid, R.id.emothernameid,
            R.id.egenderid, R.id.edateofbirthid, R.id.ebirthcertificatid, R.id.eContactnid, R.id.ehouseid, R.id.eregionid,
            R.id.ethanaid, R.id.eunionid, R.id.ecenterid, R.id.epentaid, R.id.eham1id, R.id.eham2d, R.id.ebcgid,
            R.id.eipv1id, R.id.epenta1id, R.id.epenta2id, R.id.epenta3id, R.id.eipv2id, R.id.eham01id, R.id.eham02id,
            R.id.enoteid};
    /**
     * Passed as the query's projection, so cursor.getString(i) in row() lines up with COLUMNS[i]
     * and with the form ids.
     */
    static final String[] COLUMNS = {"regnum", "reg_date", "user_name", "father_name", "mother_name", "gender", "dateb",
            "birthcn", "connum", "house", "region", "police", "unnion", "center", "penta", "ham1", "ham2", "bcg", "ipv1",
            "penta1", "penta2", "penta3", "ipv2", "oham1", "oham2", "note"};
    /**
     * Index of user_name in every array; record() puts the bare name there so that row(name) and
     * the home list can find it.
     */
    static final int NAME = 2;

    /** A record whose every field differs, so that a value in the wrong place shows. */
    static String[] record(String name) {
        String[] values = new String[COLUMNS.length];
        for (int i = 0; i < values.length; i++) {
            // For example, record("Rahim") gives "Rahim-regnum", "Rahim-reg_date", then "Rahim" at
            // NAME, and so on up to "Rahim-note".
            values[i] = name + "-" + COLUMNS[i];
        }
        values[NAME] = name;
        return values;
    }

    /** Fills the add form that home's add button opens, saves it, and returns the home screen it opens. */
    static HomeActivity add(HomeActivity home, String... values) throws Exception {
        home.findViewById(R.id.fab_addinfoid).performClick();
        // The button only starts the form; next() builds it from the intent the app sent.
        Activity form = next();
        assertTrue(form instanceof AddinfoActivity);
        // Fails if the form's first field is cut off or pushed off screen.
        assertTrue(onScreen(form, ADD[0]));
        // Fills only as many fields as values are given, in ADD order; add(home) with no values
        // saves the form as it opens.
        for (int i = 0; i < values.length; i++) {
            type(form, ADD[i], values[i]);
        }
        // Save must finish the form and start home again, so callers must go on with the returned
        // home, not the one passed in.
        tap(form, "Save");
        assertTrue(form.isFinishing());
        return (HomeActivity) next();
    }

    static String[] names(HomeActivity home) {
        ListView list = (ListView) home.findViewById(R.id.lisviewid);
        String[] names = new String[list.getCount()];
        for (int i = 0; i < names.length; i++) {
            // Builds each row fresh through the adapter with no recycled view, so no layout pass
            // of the ListView is needed.
            View row = list.getAdapter().getView(i, null, list);
            names[i] = ((TextView) row.findViewById(R.id.rownameid)).getText().toString();
        }
        return names;
    }

    /** Opens the record at this place in home's list, as a tap on its row does. */
    static InforActivity view(HomeActivity home, int position) throws Exception {
        ListView list = (ListView) home.findViewById(R.id.lisviewid);
        // Passes the position as the id too; the list's click listener is what starts
        // InforActivity.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return (InforActivity) next();
    }

    static String[] row(String name) {
        SQLiteDatabase db = new UserDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // Returns only the first row with this exact name, or null when there is none, so callers
        // must keep names apart or look rows up once only one remains.
        try (Cursor cursor = db.query("user_info", COLUMNS, "user_name = ?", new String[]{name}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String[] values = new String[COLUMNS.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = cursor.getString(i);
            }
            return values;
        }
    }

    @Test
    public void homeListsRecordsByNameAndAnEmptyTableAsAnEmptyList() throws Exception {
        // The table is expected to be empty at the start of each test.
        HomeActivity home = launch();
        assertEquals(0, names(home).length);
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab_addinfoid).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.fab_onlycalculatorid).getVisibility());

        UserDbHelper helper = new UserDbHelper(RuntimeEnvironment.getApplication());
        for (String name : new String[]{"Zara", "Amina", "Rahim"}) {
            // Writes straight to the table with only regnum and name set; the other 24 fields and
            // the database follow in column order.
            helper.addinformation("R-" + name, "", name, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", helper.getWritableDatabase());
        }
        // A second launch is needed because the first home loaded its list before these rows
        // existed.
        home = launch();
        // Inserted as Zara, Amina, Rahim but listed by name, so Rahim lands at position 1, whose
        // regnum is R-Rahim.
        assertArrayEquals(new String[]{"Amina", "Rahim", "Zara"}, names(home));
        ListView list = (ListView) home.findViewById(R.id.lisviewid);
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("R-Rahim", ((TextView) row.findViewById(R.id.rowregnumid)).getText().toString());
    }

    @Test
    public void addStoresEachFieldInItsOwnColumnAndHomeListsIt() throws Exception {
        HomeActivity home = add(launch(), record("Rahim"));
        assertEquals("Data Saved", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(record("Rahim"), row("Rahim"));
        assertArrayEquals(new String[]{"Rahim"}, names(home));

        // The spaces around Amina do not show in the list, and Amina sorts before Rahim.
        home = add(home, "R-8", "", "  Amina  ");
        assertArrayEquals(new String[]{"Amina", "Rahim"}, names(home));
        home = add(home);
        // The all-empty record has an empty name, which sorts first, and row("") finds it with an
        // empty regnum.
        assertArrayEquals(new String[]{"", "Amina", "Rahim"}, names(home));
        assertEquals("", row("")[0]);
    }

    @Test
    public void viewShowsEveryFieldOfTheTappedRecord() throws Exception {
        HomeActivity home = add(add(launch(), record("Rahim")), record("Amina"));
        // Amina sorts first, so position 1 is Rahim.
        InforActivity infor = view(home, 1);
        assertTrue(onScreen(infor, R.id.tnameid));
        String[] rahim = record("Rahim");
        for (int i = 0; i < INFOR.length; i++) {
            // COLUMNS[i] is the message, so a failure names the field that went astray.
            assertEquals(COLUMNS[i], rahim[i], text(infor, INFOR[i]));
        }
    }

    /** The place in home's list of the record that shows this registration number. */
    static int position(HomeActivity home, String regnum) {
        ListView list = (ListView) home.findViewById(R.id.lisviewid);
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.rowregnumid)).getText().toString().equals(regnum)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void updateOverwritesOnlyTheRecordThatWasOpened() throws Exception {
        // Two records share the name Rahim, so the full one is found by its regnum, not by its
        // place in the list.
        HomeActivity home = add(add(launch(), record("Rahim")), "R-9", "", "Rahim");
        InforActivity infor = view(home, position(home, "Rahim-regnum"));
        tap(infor, "Update");
        Activity up = next();
        assertTrue(onScreen(up, R.id.enameid));
        String[] values = record("Rahim");
        for (int i = 0; i < UP.length; i++) {
            assertEquals(COLUMNS[i], values[i], text(up, UP[i]));
        }
        type(up, R.id.enameid, "Rahim Uddin");
        type(up, R.id.epentaid, "12 Feb 2024");
        tap(up, "Update");
        assertEquals("Your Information updated", ShadowToast.getTextOfLatestToast());
        assertTrue(up.isFinishing());

        // The expected row is the original with only the two edited fields changed; index 14 is
        // the penta column.
        values[NAME] = "Rahim Uddin";
        values[14] = "12 Feb 2024";
        assertArrayEquals(values, row("Rahim Uddin"));
        // The other Rahim keeps its own regnum, so the update touched only the opened record.
        assertEquals("R-9", row("Rahim")[0]);
        // Update also starts home again; "Rahim" sorts before "Rahim Uddin".
        assertArrayEquals(new String[]{"Rahim", "Rahim Uddin"}, names((HomeActivity) next()));
    }

    @Test
    public void deleteFromTheRecordAndFromTheEditScreenRemovesOnlyThatRecord() throws Exception {
        // Three records all named Rahim, so which one sits at position 0 is not fixed; the test
        // reads its regnum from the screen instead.
        HomeActivity home = add(add(add(launch(), record("Rahim")), "R-9", "", "Rahim"), "R-7", "", "Rahim");
        InforActivity infor = view(home, 0);
        String gone = text(infor, R.id.tregnumid);
        tap(infor, "Delete");
        assertEquals("Information deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(infor.isFinishing());
        home = (HomeActivity) next();
        assertArrayEquals(new String[]{"Rahim", "Rahim"}, names(home));
        assertEquals(-1, position(home, gone));

        tap(view(home, 0), "Update");
        Activity up = next();
        gone = text(up, R.id.eregnumid);
        tap(up, "Delete");
        // This screen's toast spells Deleted with a capital D, unlike InforActivity's.
        assertEquals("Information Deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(up.isFinishing());
        home = (HomeActivity) next();
        assertArrayEquals(new String[]{"Rahim"}, names(home));
        assertEquals(-1, position(home, gone));
    }

    @Test
    public void searchFieldOpensInTheActionBar() throws Exception {
        HomeActivity home = launch();
        Toolbar bar = (Toolbar) home.findViewById(android.support.v7.appcompat.R.id.action_bar);
        SearchView search = (SearchView) bar.getMenu().findItem(R.id.iteam_search).getActionView();
        assertTrue(search.isShown());
        search.findViewById(android.support.v7.appcompat.R.id.search_button).performClick();
        // Clicking the search icon expands the view and brings up its text field.
        assertFalse(search.isIconified());
        assertTrue(search.findViewById(android.support.v7.appcompat.R.id.search_src_text).isShown());
    }

    @Test
    public void getchilAndLoadHandlerReadTheStoredRows() throws Exception {
        add(add(launch(), record("Rahim")), record("Amina"));
        UserDbHelper helper = new UserDbHelper(RuntimeEnvironment.getApplication());
        // The query is lower case but must still find Rahim; the columns come back with
        // father_name first, regnum second and note last.
        try (Cursor child = helper.getchil("rahim", helper.getReadableDatabase())) {
            assertTrue(child.moveToFirst());
            assertEquals("Rahim-father_name", child.getString(0));
            assertEquals("Rahim-regnum", child.getString(1));
            assertEquals("Rahim-note", child.getString(child.getColumnCount() - 1));
            assertFalse(child.moveToNext());
        }
        // An unknown name gives an empty cursor rather than null.
        try (Cursor none = helper.getchil("Karim", helper.getReadableDatabase())) {
            assertEquals(0, none.getCount());
        }
        String nl = System.getProperty("line.separator");
        // One line per record, "name father_name", each ended by the system line separator, in the
        // order the records were added.
        assertEquals("Rahim Rahim-father_name" + nl + "Amina Amina-father_name" + nl, helper.loadHandler());
    }
}
