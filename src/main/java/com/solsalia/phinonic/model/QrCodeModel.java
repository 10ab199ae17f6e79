package com.solsalia.phinonic.model;

/**
 * The user's own QR code: a GenericQrCode whose content is the user's fields.
 */
public class QrCodeModel extends GenericQrCode<QrContent> {
}
