package welderex.hub

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.telleto.android.digitize.pojo.SceneImageRectInfo

/**
 * The scene picture viewer's state (SceneImageShowActivity, data-binding variable vm): the word
 * area looked up for the picture, whose words and definition the panel under the picture shows.
 */
class SceneImageShowViewModel : ViewModel() {
    @JvmField
    val searchingWord = MutableLiveData<SceneImageRectInfo.SceneImageDataInfo>()
}
