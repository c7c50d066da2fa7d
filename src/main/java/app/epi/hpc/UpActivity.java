/*
 * Shows one child record in an editable form filled from intent extras, and lets the user either
 * save the edits or delete the record, after which HomeActivity is started and this screen
 * finishes. onCreate reads each extra into a String field and copies it into its EditText. The
 * update button reads back and trims every EditText, then passes the values with the untouched
 * sname and sregnum to UserDbHelper.updateinformation. The delete button passes only sname and
 * sregnum to deletinformation. A banner ad is created and loaded in onCreate and released in
 * onDestroy.
 */
package app.epi.hpc;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Edits or deletes one user_info row. All values arrive as intent extras, and the row is always
 * located by the name and registration number it had when this screen opened (sname, sregnum),
 * not by the edited ones.
 */
public class UpActivity extends AppCompatActivity {
/**
 * Each EditText pairs with one S-prefixed String field and one intent extra. The update call takes
 * them in a different order, with the registration number first, so a new field must be added in
 * matching positions in both places.
 */
EditText ename, eregnum, eregdate, efathern,emothern,egender,edateb,ebirthcn;
    EditText ehouse,econnum,eregion,epolice,eunion,ecenter,epenta,eham1,eham2,ebcg,eipv1,epenta1,epenta2,epenta3,eipv2,eoham1,eoham2;
    EditText enote;

Button fupbtn,fdelbtn;
/**
 * sname and sregnum keep the intent's values unchanged. Both the update and the delete use them as
 * the match key, so a rename in ename still finds the original row.
 */
String sname,sregnum,sregdate,sfathername,smothername,Sgender,Sdateb,Sbirthcn,Sconnum,Shouse,Sregion,Spolice,Sunion,Scenter,Spenta,Sham1,Sham2,Sbcg,Sipv1,Spenta1,Spenta2,Spenta3,Sipv2,Soham1,Soham2,Snote;

/**
 * Both are reassigned on every button click, so they only ever hold the handle from the most
 * recent click.
 */
UserDbHelper userDbHelper;
SQLiteDatabase sqLiteDatabase;

    /**
     * Kept as a field so that onDestroy can reach the same instance and destroy it.
     */
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up);
        // getSupportActionBar() returns null when the activity's theme supplies no action bar, so
        // these calls need a theme that has one.
        getSupportActionBar().setTitle("EPI HPC");
        getSupportActionBar().setSubtitle("Update Information");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Facebook Banner Ad
        adView = new AdView(this, "YOUR_UP_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // banner_container in activity_up must be a LinearLayout, or this cast throws
        // ClassCastException.
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(adView);

        // Only onError does anything: it shows the SDK's error message in a long toast. The
        // listener is attached before loadAd so that the request's callbacks reach it.
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Toast.makeText(UpActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        adView.setAdListener(adListener);

        // Request an ad
        adView.loadAd();

        ename =(EditText)findViewById(R.id.enameid);
        eregnum =(EditText)findViewById(R.id.eregnumid);
        eregdate =(EditText)findViewById(R.id.eregdateid);

        efathern =(EditText)findViewById(R.id.efathernameid);
        emothern =(EditText)findViewById(R.id.emothernameid);
        egender =(EditText)findViewById(R.id.egenderid);

        edateb =(EditText)findViewById(R.id.edateofbirthid);
        ebirthcn =(EditText)findViewById(R.id.ebirthcertificatid);
        econnum =(EditText)findViewById(R.id.eContactnid);

        ehouse =(EditText)findViewById(R.id.ehouseid);
        eregion =(EditText)findViewById(R.id.eregionid);
        epolice =(EditText)findViewById(R.id.ethanaid);

        eunion =(EditText)findViewById(R.id.eunionid);
        ecenter =(EditText)findViewById(R.id.ecenterid);
        epenta =(EditText)findViewById(R.id.epentaid);

        eham1 =(EditText)findViewById(R.id.eham1id);
        eham2 =(EditText)findViewById(R.id.eham2d);
        ebcg =(EditText)findViewById(R.id.ebcgid);

        eipv1 =(EditText)findViewById(R.id.eipv1id);

        epenta1 =(EditText)findViewById(R.id.epenta1id);
        epenta2 =(EditText)findViewById(R.id.epenta2id);
        epenta3 =(EditText)findViewById(R.id.epenta3id);

        eipv2 =(EditText)findViewById(R.id.eipv2id);
        eoham1 =(EditText)findViewById(R.id.eham01id);
        eoham2 =(EditText)findViewById(R.id.eham02id);

        enote =(EditText)findViewById(R.id.enoteid);

        // These keys must match the ones the launching screen used. A key that was never put
        // yields null for its field.
        Intent intent = getIntent();
        sname=intent.getStringExtra("name");
        sregnum=intent.getStringExtra("regnum");
        sregdate=intent.getStringExtra("regdate");

        sfathername=intent.getStringExtra("Father_name");
        smothername=intent.getStringExtra("Mother_name");
        Sgender=intent.getStringExtra("Gender");

        Sdateb=intent.getStringExtra("Dateb");
        Sbirthcn=intent.getStringExtra("birthcn");
        Sconnum=intent.getStringExtra("connum");

        Shouse=intent.getStringExtra("house");
        Sregion=intent.getStringExtra("region");
        Spolice=intent.getStringExtra("police");

        Sunion=intent.getStringExtra("union");
        Scenter=intent.getStringExtra("center");
        Spenta=intent.getStringExtra("penta");

        Sham1=intent.getStringExtra("ham1");
        Sham2=intent.getStringExtra("ham2");
        Sbcg=intent.getStringExtra("bcg");

        Sipv1=intent.getStringExtra("ipv1");

        Spenta1=intent.getStringExtra("penta1");
        Spenta2=intent.getStringExtra("penta2");
        Spenta3=intent.getStringExtra("penta3");

        Sipv2=intent.getStringExtra("ipv2");
        Soham1=intent.getStringExtra("oham1");
        Soham2=intent.getStringExtra("oham2");

        Snote=intent.getStringExtra("note");


        // Prefilling matters because the update writes every column from the form. A field the
        // user clears is therefore saved as "", not left at its old value.
        ename.setText(sname);
        eregnum.setText(sregnum);
        eregdate.setText(sregdate);

        efathern.setText(sfathername);
        emothern.setText(smothername);
        egender.setText(Sgender);

        edateb.setText(Sdateb);
        ebirthcn.setText(Sbirthcn);
        econnum.setText(Sconnum);

        ehouse.setText(Shouse);
        eregion.setText(Sregion);
        epolice.setText(Spolice);

        eunion.setText(Sunion);
        ecenter.setText(Scenter);
        epenta.setText(Spenta);

        eham1.setText(Sham1);
        eham2.setText(Sham2);
        ebcg.setText(Sbcg);

        eipv1.setText(Sipv1);

        epenta1.setText(Spenta1);
        epenta2.setText(Spenta2);
        epenta3.setText(Spenta3);

        eipv2.setText(Sipv2);
        eoham1.setText(Soham1);
        eoham2.setText(Soham2);

        enote.setText(Snote);

        fupbtn = (Button) findViewById(R.id.bfupid);

        fupbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new helper and a writable handle are obtained on every click rather than once
                // in onCreate, and closed after the update.
                userDbHelper=new UserDbHelper(getApplicationContext());
                sqLiteDatabase=userDbHelper.getWritableDatabase();


                // Trimming means " Rahim " is stored as "Rahim". The match key sname is not
                // trimmed, because it comes straight from the intent.
                String regnums = eregnum.getText().toString().trim();
                String regdates= eregdate.getText().toString().trim();
                String names = ename.getText().toString().trim();

                String Father_names = efathern.getText().toString().trim();
                String Mother_names = emothern.getText().toString().trim();
                String Genders = egender.getText().toString().trim();

                String Datebs = edateb.getText().toString().trim();
                String birthcns = ebirthcn.getText().toString().trim();
                String connums = econnum.getText().toString().trim();

                String houses = ehouse.getText().toString().trim();
                String regions = eregion.getText().toString().trim();
                String polices = epolice.getText().toString().trim();

                String unions = eunion.getText().toString().trim();
                String centers = ecenter.getText().toString().trim();
                String pentas = epenta.getText().toString().trim();

                String ham1s = eham1.getText().toString().trim();
                String ham2s = eham2.getText().toString().trim();
                String bcgs = ebcg.getText().toString().trim();

                String ipv1s = eipv1.getText().toString().trim();

                String pentas1 = epenta1.getText().toString().trim();
                String pentas2 = epenta2.getText().toString().trim();
                String pentas3 = epenta3.getText().toString().trim();

                String ipv2s = eipv2.getText().toString().trim();
                String oham1s = eoham1.getText().toString().trim();
                String oham2s = eoham2.getText().toString().trim();

                String notes = enote.getText().toString().trim();

                // Passes sname and sregnum as the old name and number and names as the new name.
                // The name match uses LIKE: ASCII case is ignored, and '%' or '_' in the old name
                // act as wildcards.
                userDbHelper.updateinformation(regnums, regdates, sname, sregnum, names,Father_names, Mother_names, Genders, Datebs, birthcns, connums,
                        houses, regions, polices, unions, centers, pentas, ham1s, ham2s, bcgs, ipv1s, pentas1, pentas2, pentas3, ipv2s,
                        oham1s, oham2s, notes, sqLiteDatabase);
                // The helper is closed right after the update, so the handle obtained on this
                // click is not used again.
                userDbHelper.close();

                // The toast appears whatever updateinformation returns, including 0 when no row
                // matched the old name and number.
                Toast.makeText(getBaseContext(),"Your Information updated",Toast.LENGTH_SHORT).show();
                // Unlike delete, no flag is added here, so HomeActivity is started as a new
                // instance on top of the current task.
                Intent up = new Intent(UpActivity.this, HomeActivity.class);
                startActivity(up);
                finish();

            }
        });

        fdelbtn = (Button) findViewById(R.id.bfdelid);
        fdelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                userDbHelper=new UserDbHelper(getApplicationContext());
                // The handle is passed straight into deletinformation, which runs the DELETE
                // through it.
                sqLiteDatabase=userDbHelper.getReadableDatabase();
                // Deletes by the name and number from the intent, not the text in ename and eregnum.
                userDbHelper.deletinformation(sname,sregnum,sqLiteDatabase);
                userDbHelper.close();
                // As with update, this message is shown even when the delete removed no rows.
                Toast.makeText(getBaseContext(),"Information Deleted",Toast.LENGTH_SHORT).show();

                Intent del = new Intent(UpActivity.this, HomeActivity.class);
                del.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(del);
                // The old screens are cleared and the form is finished after deleting so Back
                // cannot return to the removed record.
                finish();

            }
        });

    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where onCreate stopped before the AdView was assigned.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
