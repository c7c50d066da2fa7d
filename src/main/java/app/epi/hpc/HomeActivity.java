/*
 * Shows every stored record in a list and opens one in detail when tapped. onCreate reads all rows
 * through UserDbHelper.getInformation and turns each row into a DataProvider added to
 * ListdataAdapter, then closes the cursor. A row tap copies that DataProvider's fields into Intent
 * extras for InforActivity. Two floating buttons open AddinfoActivity and MainActivity. The list
 * is filled only in onCreate, so it reflects the database as it was when the activity was created.
 */
package app.epi.hpc;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.facebook.ads.AdView;
import com.getbase.floatingactionbutton.FloatingActionButton;

public class HomeActivity extends AppCompatActivity {
    ListView listView;
    UserDbHelper userDbHelper;
    SQLiteDatabase sqLiteDatabase;
    /**
     * Holds one DataProvider per row, in the order the cursor returned them.
     */
    ListdataAdapter listdataAdapter;
    AdView adView;

    /**
     * Used only while onCreate reads rows, and closed there once every row is copied.
     */
    Cursor cursor;
    /**
     * The most recently tapped record, overwritten on each item click.
     */
    DataProvider selectedData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        getSupportActionBar().setTitle("EPI HPC");
        getSupportActionBar().setSubtitle("Home");

        listView=(ListView)findViewById(R.id.lisviewid);
        // The adapter uses the application context, so it keeps no reference to this activity.
        listdataAdapter= new ListdataAdapter(getApplicationContext(),R.layout.row_layout);
        listView.setAdapter(listdataAdapter);
        userDbHelper= new UserDbHelper(getApplicationContext());
        sqLiteDatabase=userDbHelper.getReadableDatabase();

        // Columns are read by index 0 to 25 below. The query's column order must therefore match
        // the DataProvider constructor's parameter order, with name in column 0.
        cursor=userDbHelper.getInformation(sqLiteDatabase);
        // moveToFirst returns false on an empty result, so the loop is skipped and the list stays
        // empty.
        if(cursor.moveToFirst()){
            do{
                String name,regnum,regdate,fathern, mothern, gender, dateb, birthcn, connum, house, region, police, union, center, penta, ham1, ham2, bcg, ipv1, penta1, penta2, penta3, ipv2, oham1, oham2,note;
                name=cursor.getString(0);
                regnum=cursor.getString(1);
                regdate=cursor.getString(2);
                fathern=cursor.getString(3);
                mothern=cursor.getString(4);
                gender=cursor.getString(5);
                dateb=cursor.getString(6);
                birthcn=cursor.getString(7);
                connum=cursor.getString(8);
                house=cursor.getString(9);
                region=cursor.getString(10);
                police=cursor.getString(11);
                union=cursor.getString(12);
                center=cursor.getString(13);
                penta=cursor.getString(14);
                ham1=cursor.getString(15);
                ham2=cursor.getString(16);
                bcg=cursor.getString(17);
                ipv1=cursor.getString(18);
                penta1=cursor.getString(19);
                penta2=cursor.getString(20);
                penta3=cursor.getString(21);
                ipv2=cursor.getString(22);
                oham1=cursor.getString(23);
                oham2=cursor.getString(24);
                note=cursor.getString(25);
                // Adding rows one by one keeps the adapter order equal to the cursor order, which
                // the click handler relies on.
                listdataAdapter.add(new DataProvider(name,regnum,regdate,fathern, mothern, gender, dateb, birthcn, connum, house, region, police, union, center, penta, ham1, ham2, bcg, ipv1, penta1, penta2, penta3, ipv2, oham1, oham2,note));
                userDbHelper.loadHandler();

            }while(cursor.moveToNext());
        }
        // Closing is safe here because every value has already been copied into DataProvider
        // strings.
        cursor.close();
        userDbHelper.loadHandler();
        // Floating buttons from the com.getbase library; each only starts another activity.
        FloatingActionButton addinfo = (FloatingActionButton) findViewById(R.id.fab_addinfoid);

        addinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, AddinfoActivity.class));
            }
        });
        FloatingActionButton onlyCalculator = (FloatingActionButton) findViewById(R.id.fab_onlycalculatorid);

        onlyCalculator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, MainActivity.class));
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position indexes the adapter, which holds the rows in cursor order.
                selectedData=listdataAdapter.getItem(position);
                Intent intent= new Intent(HomeActivity.this,InforActivity.class);
                // Each key must be the one the receiving activity looks up. Several keys differ
                // from the getter names, such as "Father_name" and "Dateb", and keys are
                // case-sensitive.
                intent.putExtra("regnum",selectedData.getRegnum());
                intent.putExtra("regdate",selectedData.getRegdate());
                intent.putExtra("name",selectedData.getName());
                intent.putExtra("Father_name",selectedData.getFathern());
                intent.putExtra("Mother_name",selectedData.getMothern());
                intent.putExtra("Gender",selectedData.getGender());
                intent.putExtra("Dateb",selectedData.getDateb());
                intent.putExtra("birthcn",selectedData.getBirthcn());
                intent.putExtra("connum",selectedData.getConnum());
                intent.putExtra("house",selectedData.getHouse());
                intent.putExtra("region",selectedData.getRegion());
                intent.putExtra("police",selectedData.getPolice());
                intent.putExtra("union",selectedData.getUnion());
                intent.putExtra("center",selectedData.getCenter());
                intent.putExtra("penta",selectedData.getPenta());
                intent.putExtra("ham1",selectedData.getHam1());
                intent.putExtra("ham2",selectedData.getHam2());
                intent.putExtra("bcg",selectedData.getBcg());
                intent.putExtra("ipv1",selectedData.getIpv1());
                intent.putExtra("penta1",selectedData.getPenta1());
                intent.putExtra("penta2",selectedData.getPenta2());
                intent.putExtra("penta3",selectedData.getPenta3());
                intent.putExtra("ipv2",selectedData.getIpv2());
                intent.putExtra("oham1",selectedData.getOham1());
                intent.putExtra("oham2",selectedData.getOham2());
                intent.putExtra("note",selectedData.getNote());
                // InforActivity gets plain string extras, not the DataProvider object, so later
                // edits to selectedData do not reach it.
                startActivity(intent);

            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search menu must contain iteam_search with a SearchView action view, or the cast
        // below fails.
        getMenuInflater().inflate(R.menu.search_menu,menu);

        MenuItem menuItem=menu.findItem(R.id.iteam_search);

        SearchView searchView=(SearchView)menuItem.getActionView();
        SearchManager searchManager=(SearchManager) getSystemService(Context.SEARCH_SERVICE);
        // getSearchableInfo returns null when no searchable configuration is declared for this
        // activity's component name.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setSubmitButtonEnabled(true);

        // Returning true tells SearchView the event was handled, so on submit it does not fire its
        // default search intent.
        SearchView.OnQueryTextListener onQueryTextListener= new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return true;
            }
        };
        searchView.setOnQueryTextListener(onQueryTextListener);
        // The menu is shown because the base implementation returns true.
        return super.onCreateOptionsMenu(menu);
    }
}
