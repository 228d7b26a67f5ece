/*
 * Lists files and folders with a check icon that marks at most one selected row. Files show a
 * human-readable size, and folders show their entry count with 项. The selection lives in
 * selectedPosition and is read only during binding.
 */
package com.prilania.base.ui.adapter.newviewdata;

import android.content.Context;
import android.widget.TextView;

import com.myydwy.mhreingbhd.R;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class TxtAdapter extends BaseRecylerAdapter<File> {

    private Context context;
    /**
     * -1 means no row is selected, since no position matches it.
     */
    private int selectedPosition = -1;
    private int base = 1024;
    private String sizeUnit[] = new String[]{"B", "KB", "MB", "GB"};
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public TxtAdapter(Context context, List<File> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        TextView tv_size = (TextView) holder.getView(R.id.tv_size);
        if (selectedPosition == position) {
            holder.setImageResource(R.id.check, R.mipmap.aa_24_20);
        } else {
            holder.setImageResource(R.id.check, R.mipmap.aa_43_20);
        }
        File file = mDatas.get(position);
        holder.setText(R.id.tv_name, file.getName());
        if (file.isFile()) {
            tv_size.setText(parseFileSize(file.length()));
        } else {
            // listFiles() returns null for directories that cannot be read
            File[] children = file.listFiles();
            tv_size.setText(String.format("%d项", children == null ? 0 : children.length));
        }
    }

    public String parseFileSize(Long size) {
        // Handled separately because the log of 0 is negative infinity.
        if (size == 0) {
            return "0B";
        } else {
            // digitGroups is the whole number of 1024 steps in the size. For 1536 the log ratio is
            // about 1.06, giving 1, so the value 1.50 prints as 1.50KB; for 500 it gives 0 and
            // 500.00B. Units stop at GB, so sizes must stay below 1024 to the fourth power.
            int digitGroups = (int) (Math.log(size) / Math.log(base));
            double value = size / Math.pow(base, digitGroups);
            return decimalFormat.format(value) + sizeUnit[digitGroups];
        }
    }

    /**
     * Does not notify the adapter; the caller must refresh the rows for the check icons to change.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
