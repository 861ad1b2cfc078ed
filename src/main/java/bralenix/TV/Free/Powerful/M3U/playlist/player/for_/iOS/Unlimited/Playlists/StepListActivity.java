/*
 * Lists five fixed entries in a single-column grid, built from the text_previews string array and
 * the images_previews drawable array, and opens step1 to step5 when an entry is tapped. Before
 * each launch it checks for an active network; without one it shows the same exit-only dialog used
 * on the splash screen. Every tap at positions 0 to 4 also requests an interstitial from
 * MyApplication, whether or not the step was started. The banner ad container is handed to
 * MyApplication in onCreate, and back starts MainActivity instead of finishing.
 */
package bralenix.TV.Free.Powerful.M3U.playlist.player.for_.iOS.Unlimited.Playlists;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StepListActivity extends AppCompatActivity {

    RecyclerView.LayoutManager layoutManager;
    RecyclerView mRecyclerView;
    ContentAdapter adapter;
    private MyApplication myApplication;
    Dialog pop_up;
    Button btn_yes;
    TextView titleTv;
    TextView messageTv;
    RelativeLayout BannerAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.items);
        pop_up = new Dialog(this);
        // The cast succeeds only if the application class declared for the app is MyApplication;
        // otherwise it throws ClassCastException.
        myApplication = (MyApplication) getApplicationContext();
        BannerAdView = findViewById(R.id.relative_adView);
        myApplication.setBannerAd(BannerAdView);

        loadItems();

    }

    private void loadItems() {
        mRecyclerView = findViewById(R.id.recyclerView);
        // A span count of 1 places one item per row, so the grid behaves like a vertical list.
        layoutManager = new GridLayoutManager(this, 1);
        // Allowed because the item count never changes, so adapter updates cannot resize the
        // RecyclerView itself.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new StepListActivity.ContentAdapter(mRecyclerView.getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Re-reads the same application object into the field before asking it to show the
     * interstitial.
     */
    private void ShowInterstitial() {
        myApplication = (MyApplication) getApplicationContext();
        myApplication.showInterstitial();
    }

    private boolean checkConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInf = connectivityManager.getActiveNetworkInfo();
        return networkInf != null && networkInf.isConnected() && networkInf.isAvailable();

    }
    public void dioalogMSG() {
        pop_up.setContentView(R.layout.wifi_pop_up);
        btn_yes = pop_up.findViewById(R.id.btn_yes);
        titleTv = pop_up.findViewById(R.id.titleTv);
        messageTv = pop_up.findViewById(R.id.messageTV);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                System.exit(0);
            }
        });
        pop_up.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop_up.show();


    }

    /**
     * super is not called, so this activity stays in the back stack beneath the new MainActivity.
     * When offline, back only shows the exit dialog.
     */
    @Override
    public void onBackPressed() {
        if (checkConnectivity()) {
            startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
        } else {
            dioalogMSG();
        }
    }


    public class ContentAdapter extends RecyclerView.Adapter<ViewHolder> {
        private final String[] Title_Array;
        private final Drawable[] ImgPreview_Array;
        /**
         * The item count is fixed at 5 regardless of the array sizes; the modulo in
         * onBindViewHolder wraps positions that lie past either array.
         */
        private static final int LENGTH = 5;

        ContentAdapter(
                Context context) {
            Resources resources = context.getResources();

            Title_Array = resources.getStringArray(R.array.text_previews);
            // A TypedArray is needed because the drawable array holds resource references, and
            // each getDrawable call resolves one of them.
            TypedArray a = resources.obtainTypedArray(R.array.images_previews);
            ImgPreview_Array = new Drawable[a.length()];
            for (int i = 0; i < ImgPreview_Array.length; i++) {
                ImgPreview_Array[i] = a.getDrawable(i);
            }
            // Must come after every getDrawable call, because a recycled TypedArray can no longer
            // be read.
            a.recycle();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // For example, with 3 images, position 4 shows image 4 % 3 = 1. An empty array would
            // make the modulo throw ArithmeticException, so each resource needs at least one
            // entry.
            holder.preview_img.setImageDrawable(ImgPreview_Array[position % ImgPreview_Array.length]);
            holder.preview_txt.setText(Title_Array[position % Title_Array.length]);
        }

        @Override
        public int getItemCount() {
            return LENGTH;
        }
    }

    /**
     * An inner class, so its click listener can call the activity's checkConnectivity, dioalogMSG
     * and startActivity.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView preview_img;
        TextView preview_txt;


        ViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            super(inflater.inflate(R.layout.cadre_view, parent, false));
            preview_img = itemView.findViewById(R.id.img_preview);
            preview_txt = itemView.findViewById(R.id.txt_preview);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions 0 to 4 map to step1 to step5. When the holder is unbound,
                    // getAdapterPosition returns NO_POSITION (-1), no case matches, and neither a
                    // step nor an interstitial is triggered.
                    switch (getAdapterPosition()) {
                        case 0:
                            if (checkConnectivity()) {
                                startActivity(new Intent(getApplicationContext(), step1.class));

                            } else {
                                dioalogMSG();
                            }
                            // Runs after both branches, so an offline tap shows the exit dialog
                            // and also requests an interstitial.
                            ShowInterstitial();
                            break;
                        case 1:
                            if (checkConnectivity()) {
                                startActivity(new Intent(getApplicationContext(), step2.class));

                            } else {
                                dioalogMSG();
                            }
                            ShowInterstitial();
                            break;
                        case 2:
                            if (checkConnectivity()) {
                                startActivity(new Intent(getApplicationContext(), step3.class));

                            } else {
                                dioalogMSG();
                            }
                            ShowInterstitial();
                            break;
                        case 3:
                            if (checkConnectivity()) {
                                startActivity(new Intent(getApplicationContext(), step4.class));
                            } else {
                                dioalogMSG();
                            }
                            ShowInterstitial();
                            break;
                        case 4:
                            if (checkConnectivity()) {
                                startActivity(new Intent(getApplicationContext(), step5.class));
                            } else {
                                dioalogMSG();
                            }
                            ShowInterstitial();
                            break;
                    }


                }
            });
        }

    }


}
