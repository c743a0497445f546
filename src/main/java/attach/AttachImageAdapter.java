/*
 * Shows a list of attachment entities in a RecyclerView, one cell each, loading each picture
 * through ImageLoader and showing the gif mark when ImageLoadHelper says the url is a gif. The
 * adapter keeps the caller's list itself rather than a copy, so later changes to it show after a
 * notify. A tap starts the photo viewer activity resolved by RouterUtil, passing the whole list
 * and the tapped cell's current position.
 */
package attach;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qianfanyun.base.entity.AttachesEntity;
import com.qianfanyun.base.router.QfRouterClass;
import com.quadalio.module.R;
import com.quadalio.module.databinding.ItemRenzhengImageDetailBinding;

import java.util.ArrayList;
import java.util.List;

import imageloader.ImageLoader;
import imageloader.ImageOptions;
import imageutil.ImageLoadHelper;
import router.RouterUtil;

/**
 * Attached pictures as square cells (a gif marked as such); a tap opens them in the photo viewer at
 * that picture.
 */
public class AttachImageAdapter extends RecyclerView.Adapter<AttachImageAdapter.ImageHolder> {

    private final Context context;

    private final List<AttachesEntity> attaches;

    public AttachImageAdapter(Context context, List<AttachesEntity> attaches) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 and binding never touches
        // null.
        this.attaches = attaches == null ? new ArrayList<>() : attaches;
    }

    @Override
    public int getItemCount() {
        return attaches.size();
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageHolder(ItemRenzhengImageDetailBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // Concatenating with "" turns a null url into the text "null", so isGif and loadImage
        // never receive null.
        String url = "" + attaches.get(position).getUrl();
        holder.binding.sdvImage.setRatio(1f);
        holder.binding.ivGif.setVisibility(ImageLoadHelper.isGif(url) ? View.VISIBLE : View.GONE);
        ImageLoader.INSTANCE.loadImage(holder.binding.sdvImage, url, ImageOptions.builder()
                .placeholder(R.color.color_c3c3c3).error(R.color.color_c3c3c3).centerCrop().build());
        holder.binding.sdvImage.setOnClickListener(v -> {
            Intent intent = new Intent(context, RouterUtil.getActivityClass(QfRouterClass.PhotoSeeAndSaveActivity));
            // Copying into a new ArrayList hands putExtra a Serializable list whatever List type
            // the caller passed in.
            intent.putExtra("photo_list", new ArrayList<>(attaches));
            // The position is read at tap time rather than taken from the bind, so the viewer
            // opens at the cell's place even after items moved; it is RecyclerView.NO_POSITION
            // (-1) while the holder is being removed.
            intent.putExtra("position", holder.getAdapterPosition());
            context.startActivity(intent);
        });
    }

    /**
     * Keeps the binding, so each cell's views are looked up once when created, not on every bind.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {

        final ItemRenzhengImageDetailBinding binding;

        ImageHolder(ItemRenzhengImageDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
