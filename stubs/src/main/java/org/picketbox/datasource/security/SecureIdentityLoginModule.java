/*
 * Stand-in for the password encoder of the JBoss host program's picketbox module (not the real one,
 * whose jar needs classes Java 17 no longer has). stubs/jboss/setup.sh puts it in the stand-in JBoss
 * home, where JbossUtil runs it as: java SecureIdentityLoginModule PASSWORD. It prints
 * "Encoded password: HEX", the password encrypted with a key of this stand-in.
 */
package org.picketbox.datasource.security;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SecureIdentityLoginModule {

    public static void main(String[] args) throws Exception {
        Cipher cipher = Cipher.getInstance("Blowfish");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("jboss stand-in".getBytes("UTF-8"), "Blowfish"));
        System.out.println("Encoded password: " + new BigInteger(1, cipher.doFinal(args[0].getBytes("UTF-8"))).toString(16));
    }
}
