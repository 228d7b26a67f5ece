/*
 * Shows a list of EbookItem rows followed by one trailing add cell, so the adapter always reports
 * one more item than the list holds. getItemViewType picks the cell kind from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills each book cell with
 * its title and cover and wires clicks to the listener fields. The list reference and the
 * listeners are shared state. setAlbumPanoramaPhotoData swaps the list and rebinds everything,
 * while listeners may be set at any time because they are read only when a click happens.
 */
package com.prilania.base.ui.adapter.newviewdata;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.myydwy.mhreingbhd.R;
import com.prilania.base.ui.mime.launcher.entity.EbookItem;

import java.util.List;

/**
 * 全景照片相册适配器
 */
public class AlbumPanoramaAdapter extends RecyclerView.Adapter {

    /**
     * Two view types: ALBUM_DATA_VIEW for each EbookItem and DEFAULT_ADD_VIEW for the single add
     * cell at the end.
     */
    private final int ALBUM_DATA_VIEW = 2;
    private final int DEFAULT_ADD_VIEW = 1;
    private Context context;
    private List<EbookItem> list;
    private OnItemClickListener mOnItemClickListener;//默认图标添加按钮
    private OnDeleteClickListener onDeleteClickListener;
    private OnWzClickListener mOnWzClickListener;

    /**
     * The list must not be null, since getItemCount and getItemViewType read its size.
     */
    public AlbumPanoramaAdapter(Context context, List<EbookItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // One extra slot holds the add cell. With 3 books the count is 4: positions 0–2 are books
        // and 3 is the add cell. An empty list still shows the add cell alone.
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the position equal to list.size(), which is the last one, is the add cell; every
        // earlier position indexes into the list.
        return position == list.size() ? DEFAULT_ADD_VIEW : ALBUM_DATA_VIEW;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // The holder's class, chosen in onCreateViewHolder from the view type, decides which
        // binding branch runs.
        if (holder instanceof AlbumPanoramaViewHolder) {
            AlbumPanoramaViewHolder albumHolder = (AlbumPanoramaViewHolder) holder;
            albumHolder.ebook_tit.setText(list.get(position).title);
            // Glide loads whatever cover string is stored into the rounded image view, tied to the
            // adapter's context.
            Glide.with(context).load(list.get(position).cover).into(albumHolder.ebook_pic);
            albumHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//列表项点击
                    // The listener field is read at click time, so a listener set after binding
                    // still receives clicks, and with none set the tap does nothing. The position
                    // passed is the one captured when the row was bound.
                    if (mOnWzClickListener != null) {
                        mOnWzClickListener.onWzClick(view, position);
                    }
                }
            });
        } else if (holder instanceof DefaultAddViewViewHolder) {
            ((DefaultAddViewViewHolder) holder).mLyDefaultAddView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // For the add cell this position is always list.size().
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, so only the last position gets the add layout.
        if (viewType == DEFAULT_ADD_VIEW) {
            View view = LayoutInflater.from(context).inflate(R.layout.rec_item_add, parent, false);
            return new DefaultAddViewViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.rec_item_ebook, parent, false);
            return new AlbumPanoramaViewHolder(view);
        }
    }

    /**
     * 设置相册数据
     *
     * @param mList list
     */
    public void setAlbumPanoramaPhotoData(List<EbookItem> mList) {
        // Replaces the list reference rather than copying it, then rebinds every row; the add cell
        // moves to the end of the new list.
        list = mList;
        notifyDataSetChanged();
    }

    /**
     * 设置默认添加按钮点击
     *
     * @param mOnItemClickListener mOnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 设置删除按钮点击
     *
     * @param onDeleteClickListener onDeleteClickListener
     */
    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    /**
     * 视图适配器
     */
    public class AlbumPanoramaViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView ebook_pic;
        public TextView ebook_tit;

        public AlbumPanoramaViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused each time the holder is rebound.
            ebook_pic = itemView.findViewById(R.id.ebook_pic);
            ebook_tit = itemView.findViewById(R.id.ebook_tit);
        }
    }

    /**
     * 默认添加按钮视图适配器
     */
    public class DefaultAddViewViewHolder extends RecyclerView.ViewHolder {

        public ImageView mLyDefaultAddView;

        public DefaultAddViewViewHolder(@NonNull View itemView) {
            super(itemView);
            mLyDefaultAddView = itemView.findViewById(R.id.ic_add);
        }
    }


    /**
     * 默认添加按钮点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 列表删除按钮点击事件
     */
    public interface OnDeleteClickListener {


    }

    /**
     * 列表Wz点击事件
     */
    public interface OnWzClickListener {
        void onWzClick(View view, int position);
    }

    //列表Wz点击
    public void setOnWzClickListener(OnWzClickListener onWzClickListener) {
        this.mOnWzClickListener = onWzClickListener;
    }
}
