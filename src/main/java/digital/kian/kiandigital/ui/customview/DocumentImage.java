/*
 * Shows one document image in a rounded image view with a progress bar stacked over it. Both child
 * views are taken by position from an inflated layout. The static loadImage picks a source from
 * the given data: an authenticated remote URL when all three of url, access token and objects
 * token are non-empty, otherwise a local uri, otherwise the placeholder. The progress bar is shown
 * only while a remote load is pending.
 */
package digital.kian.kiandigital.ui.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.makeramen.roundedimageview.RoundedImageView;

import digital.kian.kiandigital.R;

import model.DocumentImageData;

public class DocumentImage extends FrameLayout {
    RoundedImageView image;
    ProgressBar progressBar;

    public DocumentImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initViews();
    }

    public DocumentImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout's children straight to this FrameLayout,
        // which is what lets initViews read them with getChildAt.
        inflater.inflate(R.layout.view_compound_document, this);
        initViews();

    }

    private void initViews() {
        // Depends on child order in view_compound_document: index 0 must be the RoundedImageView
        // and index 1 the ProgressBar, or these casts throw ClassCastException.
        image = (RoundedImageView) getChildAt(0);
        progressBar = (ProgressBar) getChildAt(1);
    }

    /**
     * Loads an authenticated remote image when url and tokens are present,
     * otherwise a local uri, otherwise the fallback drawable.
     */
    public static void loadImage(final DocumentImage view, DocumentImageData data) {
        // An empty value in any one of the three fields makes the local path win. The getters must
        // not return null, since isEmpty is called on each one.
        if (data.getObjectsToken().isEmpty() || data.getUrl().isEmpty() || data.getAccessToken().isEmpty()) {
            // This is a reference comparison, so only the shared Uri.EMPTY instance selects the
            // placeholder; any other uri object goes to the else branch.
            if (data.getUri() == Uri.EMPTY) {
                view.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(view.getContext())
                        .load(data.getPlaceholder())
                        .into(view.image);
            } else {
                // Local uris bypass both of Glide's caches, so the file is read again on every
                // call and a changed file at the same uri is picked up.
                view.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(view.getContext())
                        .load(data.getUri())
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(view.image);
            }
        } else {
            // The headers travel with the GlideUrl, so each request carries "bearer " plus the
            // access token and the objects token.
            final GlideUrl imageUri = new GlideUrl(
                    data.getUrl(),
                    new LazyHeaders.Builder()
                            .addHeader("Authorization", "bearer " + data.getAccessToken())
                            .addHeader("X-Objects-Token", data.getObjectsToken())
                            .build());
            view.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Both listener callbacks below hide the bar again, so it is cleared on success and on
            // failure.
            view.progressBar.setVisibility(VISIBLE);
            Glide.with(view.getContext())
                    .load(imageUri)
                    .centerCrop()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            view.progressBar.setVisibility(GONE);
                            // Returning false leaves Glide's default handling in place: the
                            // drawable or error state is still set on the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            view.progressBar.setVisibility(GONE);
                            return false;
                        }
                    })
                    .into(view.image);
        }
    }
}
