/*
 * RecyclerView adapter that shows a list of ContactModel items through BaseViewHolder subclasses.
 * Each item's getType() value serves as both view type and layout resource: getItemViewType
 * returns it, onCreateViewHolder inflates that layout and picks the holder class by comparing it
 * with the public-service item layout. The click listener given at construction goes to every
 * holder it creates, and updateData swaps the whole list and redraws all rows.
 */
package com.obtenex.jm.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obtenex.jm.R;
import com.obtenex.jm.ui.adapter.models.ContactModel;
import com.obtenex.jm.ui.adapter.viewholders.BaseViewHolder;
import com.obtenex.jm.ui.adapter.viewholders.PublicServiceViewHolder;
import com.obtenex.jm.ui.interfaces.OnPublicServiceClickListener;

import java.util.ArrayList;
import java.util.List;

public class PublicServiceAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 until updateData is called.
     */
    private List<ContactModel> data = new ArrayList<>();
    private OnPublicServiceClickListener onPublicServiceClickListener;

    public PublicServiceAdapter(OnPublicServiceClickListener onPublicServiceClickListener) {
        this.onPublicServiceClickListener = onPublicServiceClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType here is the layout id that getItemViewType returned for the item.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, null, false);
        if (viewType == R.layout.seal_public_service_item) {
            return new PublicServiceViewHolder(view, onPublicServiceClickListener);
        } else {
            return null;
        }
    }

    /**
     * Keeps the caller's list object rather than a copy and refreshes every row; passing null
     * would make getItemCount fail on size().
     */
    public void updateData(List<ContactModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.update(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

}
