/*
 * Draws its image as a circle inscribed in a square view. onMeasure shrinks the view to its
 * smaller measured side and stores half of it as radius. onDraw then paints a circle of that
 * radius, filled with a clamped bitmap shader. The shader is scaled so the bitmap's shorter side
 * spans the diameter.
 */
package cn.telleto.android.digitize.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min

class CircleImageView : AppCompatImageView {

    var paint: Paint? = null

    private var radius = 0

    private var scale = 0f

    /**
     * The nullable context is forced non-null, so passing null throws.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)


    override fun onDraw(canvas: Canvas) {
        // A new Paint is created on every draw and replaces the field.
        paint = Paint()
        val drawable: Drawable? = drawable
        if (drawable != null) {
            // Only a BitmapDrawable works here; any other drawable type fails the cast.
            val bmp: Bitmap = (drawable as BitmapDrawable).bitmap
            val shader = BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            // Example: radius 50 and a 400x300 bitmap give scale 100/300 ≈ 0.33, so the 300-pixel
            // side covers the 100-pixel diameter and the excess on the longer side falls outside
            // the circle.
            scale = 2f * radius / Math.min(bmp.height, bmp.width)
            val matrix = Matrix()
            matrix.setScale(scale, scale)
            shader.setLocalMatrix(matrix)
            paint?.shader = shader
            canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint!!)
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Example: a 200x150 measurement becomes 150x150 with radius 75.
        val size = min(measuredWidth, measuredHeight)
        radius = size / 2
        setMeasuredDimension(size, size)
    }

}
