/*
 * On click, loads the soft brush scoring data of the fragment's current word on the IO dispatcher;
 * nothing happens if the word or its ruanbi entry is null.
 */
package cn.telleto.android.digitize.module.dict.ui

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 写字页点击监听：有软笔评分信息时在 IO 线程加载
 */
class WordShowWriteClickListener(val wordShowWriteFragment: WordShowWriteFragment) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val word = wordShowWriteFragment.word ?: return
        val soundFile = word.pingfen?.ruanbi ?: return
        wordShowWriteFragment.launch(Dispatchers.IO) {
            // loadRuanbi is called with the fragment as receiver, so it runs in the fragment's
            // scope.
            with(wordShowWriteFragment){
                soundFile.loadRuanbi()
            }
        }

    }
}
