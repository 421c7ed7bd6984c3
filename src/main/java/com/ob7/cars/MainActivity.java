/*
 * Shows a two-column grid of images in which tapping a cell opens Main2Activity with that cell's
 * position, and it handles the toolbar menu actions. onCreate builds the list of Arms entries and
 * hands it to the inner adapter. It also creates the single Intent that every tap reuses. On a
 * tap, the adapter calls BUNDLE to store the position under key "nbr" in that shared Intent and
 * then starts it, so BUNDLE relies on onCreate having set intent first. Menu items share a text
 * link, show a dialog that can open a link, or open another link.
 */
package com.ob7.cars;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity
{
    /**
     * intent is created once in onCreate and reused for every grid tap; bundle keeps the extras
     * most recently written by BUNDLE.
     */
    Intent intent;Bundle bundle;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        intent=new Intent(MainActivity.this,Main2Activity.class);
        Toolbar toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // List order fixes each image's position, which is the number sent to Main2Activity: the
        // first entry is sent as 0 and the third as 2. Every caption is empty, so the cells show
        // no text.
        ArrayList<Arms> note=new ArrayList<>();
        note.add(new Arms(R.drawable.fluttershy,""));
        note.add(new Arms(R.drawable.apple_bloom,""));
        note.add(new Arms(R.drawable.applejack,""));
        note.add(new Arms(R.drawable.fluffle_puff,""));
        note.add(new Arms(R.drawable.rarity,""));
        note.add(new Arms(R.drawable.flutttershy,""));
        note.add(new Arms(R.drawable.lady_bug,""));
        note.add(new Arms(R.drawable.maud_pie,""));
        note.add(new Arms(R.drawable.pinkie_pie,""));
        note.add(new Arms(R.drawable.pinkiepiewithaheart,""));
        note.add(new Arms(R.drawable.rainbow_dash,""));
        note.add(new Arms(R.drawable.princess_cadance,""));
        note.add(new Arms(R.drawable.sushi,""));
        note.add(new Arms(R.drawable.steak,""));
        note.add(new Arms(R.drawable.cupcake,""));
        note.add(new Arms(R.drawable.bread,""));
        note.add(new Arms(R.drawable.fluttershy_chibi,""));
        note.add(new Arms(R.drawable.pp,""));

        note.add(new Arms(R.drawable.lion,""));
        note.add(new Arms(R.drawable.loop,""));
        note.add(new Arms(R.drawable.breadd_premiere,""));

        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(note);
        RecyclerView recyclerView= findViewById(R.id.recyclerview);
        // Two columns: the 21 entries fill 11 rows, and the last row holds only one cell.
        GridLayoutManager glm=new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(glm);
        recyclerView.setAdapter(recyclerViewAdapter);


    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item)
    {
        final int id=item.getItemId();
        if(id==R.id.share)
        {
            // An implicit ACTION_SEND with type text/plain lets the user pick any app that accepts
            // plain text; the extra carries the link to share.
            Intent i=new Intent();
            i.setAction(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.ob7.cars");
            i.setType("text/plain");
            startActivity(i);
        }
        if(id==R.id.menu)
        {
            String title=getResources().getString(R.string.settitle);
            String message=getResources().getString(R.string.setmessage);
            // The cancel button's listener is empty, so that button only closes the dialog; OK
            // opens a link with ACTION_VIEW.
            AlertDialog.Builder alertDialogBuilder =new AlertDialog.Builder(this)
                    .setTitle(title)
                    .setIcon(R.drawable.ic_view)
                    .setMessage(message)
                    .setNegativeButton("ANNULER", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {

                        }
                    })
                    .setPositiveButton("OK", new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            Intent i =new Intent();
                            i.setAction(Intent.ACTION_VIEW);
                            i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=example-developer"));
                            startActivity(i);
                        }
                    }
                    );
            alertDialogBuilder .show();
        }
        if(id==R.id.exit)
        {
            Intent i=new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ob7.draw"));
            startActivity(i);
        }
        // Returning true for every item, unknown ids included, reports the event as handled, so
        // the superclass method is never reached.
        return true;
    }
    /**
     * putExtras merges into the intent's existing extras, so each call overwrites the previous
     * "nbr" value: tapping position 4 after position 1 leaves nbr=4.
     */
    public void BUNDLE(int nmbr)
    {
        bundle = new Bundle();
        bundle.putInt("nbr", nmbr);
        intent.putExtras(bundle);
    }
    /**
     * As an inner class, the adapter uses the activity's inflater, Glide context, BUNDLE and
     * shared intent directly.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.MyViewHolder>
    {
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates the "vue" layout for one cell without attaching it to the grid.
            View view=getLayoutInflater().inflate(R.layout.vue,null);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i)
        {
            // Glide loads the drawable id into the cell's image view, replacing whatever a
            // recycled holder showed before.
            Glide.with(MainActivity.this).load(armsArrayList.get(i).imageAr).into(myViewHolder.imageView);
            myViewHolder.textView.setText(armsArrayList.get(i).nomAr);
            // Only the image view is clickable; the listener captures position i, writes it into
            // the shared intent and starts Main2Activity.
            myViewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    BUNDLE(i);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount()
        {
            // The count comes straight from the list, so the list passed to the constructor must
            // not be null.
            return armsArrayList.size();
        }

        ArrayList<Arms> armsArrayList;
        public RecyclerViewAdapter(ArrayList<Arms> arms ){
            armsArrayList=arms;
        }
        /**
         * Keeps the image and text views of one inflated cell so binding doesn't have to look them
         * up again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder
        {
            public TextView textView;
            public ImageView imageView;

            public MyViewHolder(@NonNull View itemView)
            {
                super(itemView);
                imageView=itemView.findViewById(R.id.imagearms);
                textView=itemView.findViewById(R.id.textarms);

            }
        }



    }
}
