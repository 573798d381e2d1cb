/*
 * Paints the source through a clamped BitmapShader into a square as wide as its shorter side,
 * filling only the inscribed circle, then recycles the source.
 */
package com.zensania.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * A Picasso transformation that crops an image to the largest centred circle.
 */
class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val circle = Bitmap.createBitmap(size, size, source.config ?: Bitmap.Config.ARGB_8888)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val centre = Matrix()
        // Centres the crop: a 300×200 source shifts left by 50 px.
        centre.setTranslate(-(source.width - size) / 2f, -(source.height - size) / 2f)
        shader.setLocalMatrix(centre)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = shader
        val radius = size / 2f
        Canvas(circle).drawCircle(radius, radius, radius, paint)
        source.recycle()
        return circle
    }

    override fun key(): String = "circle"
}
