/*
 * Shows one stored record whose 26 values arrive as string extras on the launching Intent, one
 * TextView per value, with a banner ad loaded into the layout's ad container. onCreate reads every
 * extra into a field and then copies each field into its view, so the fields are the one copy of
 * the record for the whole screen. The update button sends those same fields on to UpActivity
 * under the same extra keys. The delete button removes the row through UserDbHelper by name and
 * registration number, then returns to HomeActivity and finishes. onDestroy releases the banner.
 */
package app.epi.hpc;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class InforActivity extends AppCompatActivity{


    /**
     * Assigned only inside the delete handler, so both stay null until the first delete tap.
     */
    SQLiteDatabase sqLiteDatabase;
    UserDbHelper userDbHelper;
    Button bupdate,bdel;

    /**
     * A value stays null when its extra is missing from the Intent; it then shows as empty text
     * and is forwarded as null by the update button.
     */
    String sregnum,sregdate,sname, sfathername,smothername,Sgender,Sdateb,Sbirthcn,Sconnum,Sregion,Spolice,Sunion;
    String Shouse,Scenter,Spenta,Sham1,Sham2,Sbcg,Sipv1,Spenta1,Spenta2,Spenta3,Sipv2,Soham1,Soham2,Snote;

    /**
     * Each view is paired with the field of the matching name; the pairing depends only on the ids
     * used in the lookups below.
     */
    TextView tregnum,tregdate,tname,tfathername,tmothername,Tgender,Tdateb,Tbirthcn,Tconnum,Thouse,Tregion,Tpolice,Tunion;
    TextView Tcenter,Tpenta,Tham1,Tham2,Tbcg,Tipv1,Tpenta1,Tpenta2,Tpenta3,Tipv2,Toham1,Toham2,Tnote;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the lookups below find nothing.
        setContentView(R.layout.activity_infor);
        //title and actionbar
        getSupportActionBar().setTitle("EPI HPC");
        getSupportActionBar().setSubtitle("Information");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        //ads
        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Set an ad listener to show error messages
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Error loading the banner is only reported to the user as a long toast; the rest
                // of the screen works without the ad.
                Toast.makeText(InforActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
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
                // Ad impression callback
            }
        });

        // Request an ad
        adView.loadAd();

        // These lookups must finish before the setText calls further down, which write into every
        // one of these views.
        tregnum = (TextView)findViewById(R.id.tregnumid);
        tregdate= (TextView)findViewById(R.id.tregdateid);
        tname  = (TextView)findViewById(R.id.tnameid);
        tfathername=(TextView)findViewById(R.id.tfathernameid);
        tmothername=(TextView)findViewById(R.id.tmothernameid);
        Tgender=(TextView)findViewById(R.id.tgenderid);
        Tdateb=(TextView)findViewById(R.id.tdateofbirthid);
        Tbirthcn=(TextView)findViewById(R.id.tbirthcernoid);
        Tconnum=(TextView)findViewById(R.id.tcontactnumberid);
        Thouse=(TextView)findViewById(R.id.thouseid);
        Tregion=(TextView)findViewById(R.id.tregionid);
        Tpolice=(TextView)findViewById(R.id.tpoliceid);
        Tunion=(TextView)findViewById(R.id.tunionid);
        Tcenter=(TextView)findViewById(R.id.tcenterid);
        Tpenta=(TextView)findViewById(R.id.tpenta1id);
        Tham1=(TextView)findViewById(R.id.tham1id);
        Tham2=(TextView)findViewById(R.id.tham2id);
        Tbcg=(TextView)findViewById(R.id.tbcgid);
        Tipv1=(TextView)findViewById(R.id.tipv1id);
        Tpenta1=(TextView)findViewById(R.id.topenta1id);
        Tpenta2=(TextView)findViewById(R.id.topenta2id);
        Tpenta3=(TextView)findViewById(R.id.topenta3id);
        Tipv2=(TextView)findViewById(R.id.tipv2id);
        Toham1=(TextView)findViewById(R.id.toham1id);
        Toham2=(TextView)findViewById(R.id.toham2id);
        Tnote=(TextView)findViewById(R.id.tnoteid);


        // The keys are case-sensitive and must match the sender exactly: for example "Father_name"
        // and "Gender" are capitalised while "regnum" is not. The same keys are reused for the
        // update extras.
        Intent intent=getIntent();
        if (intent!=null) {
            sregnum=intent.getStringExtra("regnum");
            sregdate=intent.getStringExtra("regdate");
            sname=intent.getStringExtra("name");
            sfathername =intent.getStringExtra("Father_name");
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

        }

        // A null field gives an empty TextView, so a record with missing extras still opens
        // without failing.
        tregnum.setText(sregnum);
        tregdate.setText(sregdate);
        tname.setText(sname);
        tfathername.setText(sfathername);
        tmothername.setText(smothername);
        Tgender.setText(Sgender);
        Tdateb.setText(Sdateb);
        Tbirthcn.setText(Sbirthcn);
        Tconnum.setText(Sconnum);
        Thouse.setText(Shouse);
        Tregion.setText(Sregion);
        Tpolice.setText(Spolice);
        Tunion.setText(Sunion);
        Tcenter.setText(Scenter);
        Tpenta.setText(Spenta);
        Tham1.setText(Sham1);
        Tham2.setText(Sham2);
        Tbcg.setText(Sbcg);
        Tipv1.setText(Sipv1);
        Tpenta1.setText(Spenta1);
        Tpenta2.setText(Spenta2);
        Tpenta3.setText(Spenta3);
        Tipv2.setText(Sipv2);
        Toham1.setText(Soham1);
        Toham2.setText(Soham2);
        Tnote.setText(Snote);


        //update button
        bupdate=(Button)findViewById(R.id.bupid);
        // Sends the values as they were received, not anything read back from the views. The views
        // are plain text and cannot be edited here.
        bupdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Every key put below matches the key read in onCreate, so a record keeps the same
                // extra names as it moves from screen to screen.
                Intent i =new Intent(InforActivity.this,UpActivity.class);

                i.putExtra("regnum",sregnum);
                i.putExtra("regdate",sregdate);
                i.putExtra("name",sname);
                i.putExtra("Father_name",sfathername);
                i.putExtra("Mother_name",smothername);
                i.putExtra("Gender",Sgender);
                i.putExtra("Dateb",Sdateb);
                i.putExtra("birthcn",Sbirthcn);
                i.putExtra("connum",Sconnum);
                i.putExtra("house",Shouse);
                i.putExtra("region",Sregion);
                i.putExtra("police",Spolice);
                i.putExtra("union",Sunion);
                i.putExtra("center",Scenter);
                i.putExtra("penta",Spenta);
                i.putExtra("ham1",Sham1);
                i.putExtra("ham2",Sham2);
                i.putExtra("bcg",Sbcg);
                i.putExtra("ipv1",Sipv1);
                i.putExtra("penta1",Spenta1);
                i.putExtra("penta2",Spenta2);
                i.putExtra("penta3",Spenta3);
                i.putExtra("ipv2",Sipv2);
                i.putExtra("oham1",Soham1);
                i.putExtra("oham2",Soham2);
                i.putExtra("note",Snote);

                // This screen is not finished, so it stays under UpActivity on the back stack.
                startActivity(i);



            }
        });
        //delete button
        bdel=(Button)findViewById(R.id.bdelid);
        bdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The helper and database are created on each tap and closed after the delete.
                userDbHelper=new UserDbHelper(getApplicationContext());
                sqLiteDatabase=userDbHelper.getReadableDatabase();
                // The row to delete is chosen by its name and registration number together.
                userDbHelper.deletinformation(sname,sregnum,sqLiteDatabase);
                // Closing the helper here pairs with the new helper made on each tap, so each
                // delete opens and closes its own database.
                userDbHelper.close();
                // Shown without checking any result from the delete, so it appears even if no row
                // matched the name and registration number.
                Toast.makeText(getBaseContext(), "Information deleted", Toast.LENGTH_SHORT).show();

                // Clearing the old home and finishing this screen drop both from the back stack, so
                // Back cannot return to the deleted record.
                Intent i=new Intent(InforActivity.this,HomeActivity.class);
                // If a HomeActivity is already in the task, every activity above it is removed and
                // that instance is brought to the front.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();





            }
        });
    }

    @Override
    protected void onDestroy() {
        // Destroying the banner before super.onDestroy stops it from keeping hold of this activity
        // after the screen is gone.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
