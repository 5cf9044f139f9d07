package cn.telleto.android.digitize.module.dict.adapter

private object WordPageAdapterTagLambda : () -> String {
    override fun invoke(): String = WordPageAdapter::class.java.simpleName
}
