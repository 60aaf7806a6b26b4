/*
 * Keeps List<Video> as a runtime type, so Gson can deserialize lists of that type.
 */
package app.data

import com.app.rendalix.ui.videos.models.Video
import com.google.gson.reflect.TypeToken

class VideoListToken: TypeToken<List<Video>>()
