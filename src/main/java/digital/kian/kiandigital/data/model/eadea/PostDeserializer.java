/*
 * Gson deserializer for Post: it reads the "type" member as a PostType through the context, picks
 * the detail class that matches that type, and has the context parse the "detail" object into it.
 * One Post type can therefore hold image, video or text details.
 */
package digital.kian.kiandigital.data.model.eadea;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import digital.kian.kiandigital.data.model.eadea.detail.image.ImagePostDetail;
import digital.kian.kiandigital.data.model.eadea.detail.text.TextPostDetail;
import digital.kian.kiandigital.data.model.eadea.detail.video.VideoPostDetail;

public final class PostDeserializer implements JsonDeserializer<Post> {
    @Override
    public Post deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Stays null when the type is missing or null, or has no case in the switch below, so the
        // Post is then built with no detail.
        Object postDetail = null;
        // getAsJsonObject throws when the post JSON is not an object.
        JsonObject jsonObject = json.getAsJsonObject();
        PostType postType = context.deserialize(jsonObject.get("type"), PostType.class);
        // Null when "detail" is absent or an explicit JSON null; Gson throws if it is present but
        // not an object.
        JsonElement detailElement = jsonObject.get("detail");
        JsonObject detailJson = detailElement == null || detailElement.isJsonNull() ? null : detailElement.getAsJsonObject();
        // The class of the "detail" payload depends on the post type.
        if (postType != null) {
            switch (postType) {
                case Image:
                    postDetail = context.deserialize(detailJson, ImagePostDetail.class);
                    break;
                case Video:
                    postDetail = context.deserialize(detailJson, VideoPostDetail.class);
                    break;
                case Text:
                    postDetail = context.deserialize(detailJson, TextPostDetail.class);
                    break;
            }
        }
        return new Post(postDetail, postType);
    }
}
