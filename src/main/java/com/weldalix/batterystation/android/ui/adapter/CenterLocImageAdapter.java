/*
 * Displays a list of image URLs as full-width bitmaps in a RecyclerView. Each image is scaled so
 * its width matches the screen width given at construction and its height keeps the image's aspect
 * ratio. setData replaces the URL list and refreshes every row. onBindViewHolder loads each URL
 * through Glide into a target stored on the holder, resizes the ImageView when the bitmap arrives,
 * and sends taps on the row container or the image to the registered listener with the bound
 * index.
 */
package com.weldalix.batterystation.android.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldalix.batterystation.android.R;
import com.weldalix.batterystation.android.interfaces.OnItemClickListener;

import java.util.ArrayList;

public class CenterLocImageAdapter extends RecyclerView.Adapter<CenterLocImageAdapter.ViewHolder> {

    /**
     * This is the adapter's own list: setData empties and refills it instead of keeping the
     * caller's list, so later changes to the passed list do not reach the adapter.
     */
    private ArrayList<String> mUrlBitmapList = new ArrayList<>();
    private Context mContext;
    /**
     * Holds only the most recently created holder, since each onCreateViewHolder call overwrites
     * it.
     */
    private ViewHolder viewHolder;
    /**
     * scale and layoutParams are shared by all rows and rewritten in every onResourceReady
     * callback, so they only reflect the last bitmap that finished loading.
     */
    private float scale;
    private int screenWidth;//屏幕宽度
    private ViewGroup.LayoutParams layoutParams;
    public CenterLocImageAdapter(Context context, int screenWidth) {
        this.mContext = context;
        this.screenWidth = screenWidth;
    }

    @Override
    public int getItemCount() {
        return mUrlBitmapList.size();
    }

    public void setData(ArrayList<String> data) {
        mUrlBitmapList.clear();
        mUrlBitmapList.addAll(data);
        notifyDataSetChanged();
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int index) {

        // Cancels any load still pending for this recycled holder, so a bitmap for an earlier URL
        // cannot land in the view after it is rebound.
        Glide.with(mContext).clear(holder.target);
        // The new target is kept on the holder so that the next bind of the same holder can clear
        // it.
        holder.target = Glide.with(mContext)
                .asBitmap()
                .load(mUrlBitmapList.get(index))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // For example, screenWidth 1080 and a 540x300 bitmap give scale 2.0, so
                        // the view becomes 1080 by 600. The float cast avoids integer division,
                        // which would give 2 here but 0 for any image wider than the screen.
                        scale = (float)screenWidth / resource.getWidth();
                        layoutParams = holder.ivFullScreen.getLayoutParams();
                        layoutParams.width = screenWidth;
                        layoutParams.height = (int) ((float) resource.getHeight() * scale);
                        holder.ivFullScreen.setLayoutParams(layoutParams);
                        holder.ivFullScreen.setImageBitmap(resource);
                    }
                });

        // The container and the image report the same index, so a tap anywhere on the row gives
        // one callback. Nothing happens while no listener is set.
        holder.clRootContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(index);
                }
            }
        });

        holder.ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClickListener(index);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_full_screen_bitmap_list, parent, false);
        viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout clRootContainer;
        ImageView ivFullScreen;
        SimpleTarget<Bitmap> target;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            clRootContainer = itemView.findViewById(R.id.clRootContainer);
            ivFullScreen = itemView.findViewById(R.id.ivFullScreen);
        }
    }

}
