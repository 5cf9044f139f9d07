/*
 * Names a span given by start and count and maps it onto a quarter-scaled index range.
 */
package cn.telleto.android.digitize.pojo

class UwidNameIndexInfo (name:String,start:Int,count:Int){
    var name = name
    var start = start
    var count = count

    /**
     * Both bounds are integer-divided by 4 and are inclusive; start 8 and count 12 accept the
     * indexes 2 through 5.
     */
    fun fitIndexDuration(index:Int):Boolean{
        return index<=(start+count)/4 && start/4 <= index
    }
}
