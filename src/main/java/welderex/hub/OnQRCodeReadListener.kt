package welderex.hub

/**
 * The QR code reader's result listener under the name the scan page imports.
 */
typealias OnQRCodeReadListener = cn.telleto.android.digitize.widgets.qrcodereader.view.QRCodeReaderView.OnQRCodeReadListener
