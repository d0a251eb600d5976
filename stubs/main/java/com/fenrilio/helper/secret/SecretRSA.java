// Replacement of the maker's framework com.fenrilio.helper, written from the app's calls.
package com.fenrilio.helper.secret;

import android.util.Base64;

import com.fenrilio.helper.app.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/** RSA with the PEM key files in the app's assets: decrypts what was encrypted with the public key. */
public class SecretRSA {

    private final String privateKeyFile;

    /** The public key file is the encrypting side's (the server's); only the PKCS#8 private key file is read here. */
    public SecretRSA(String publicKeyFile, String privateKeyFile) {
        this.privateKeyFile = privateKeyFile;
    }

    /** Base64 text of RSA/ECB/PKCS1Padding blocks (one per key length) in, UTF-8 text out. */
    public String decrypt(String cipherText) throws Exception {
        RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(pem(privateKeyFile), Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.decode(cipherText, Base64.DEFAULT);
        int block = (key.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += block) {
            out.write(cipher.doFinal(data, off, Math.min(block, data.length - off)));
        }
        return out.toString("UTF-8");
    }

    /** The Base64 body of a PEM asset, without its BEGIN/END lines. */
    private static String pem(String file) throws Exception {
        InputStream in = AppApplication.INSTANCE.getAssets().open(file);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8").replaceAll("-----[^-]+-----", "");
    }
}
