/*
 * Shows a single full-size picture, chosen by the "nbr" integer extra of the starting intent, by
 * indexing a fixed table of drawables.
 */
package com.ob7.cars;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

public class Main2Activity extends AppCompatActivity
{
    // Same pictures in the same order as MainActivity's list: "nbr" is a position in it.
    int[] images={R.drawable.fluttershy,R.drawable.apple_bloom,R.drawable.applejack,R.drawable.fluffle_puff,
            R.drawable.rarity,R.drawable.flutttershy,R.drawable.lady_bug,R.drawable.maud_pie,R.drawable.pinkie_pie,
            R.drawable.pinkiepiewithaheart,R.drawable.rainbow_dash,R.drawable.princess_cadance,R.drawable.sushi,
            R.drawable.steak,R.drawable.cupcake,R.drawable.bread,R.drawable.fluttershy_chibi,R.drawable.pp,
            R.drawable.lion,R.drawable.loop,R.drawable.breadd_premiere};
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the image view lookup finds nothing.
        setContentView(R.layout.activity_main2);
        ImageView imageView=findViewById(R.id.image);
        // "nbr" defaults to 0 when the extra is absent and must lie in 0..20 for the 21-entry
        // table; for example, 20 shows breadd_premiere, as MainActivityTest checks.
        imageView.setImageResource(images[getIntent().getIntExtra("nbr",0)]);
    }
}
