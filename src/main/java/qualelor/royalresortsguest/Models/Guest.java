package qualelor.royalresortsguest.Models;

/**
 * Sign-in input: the guest's id and PIN, or for a PIN recovery the id alone. A recovery leaves
 * mail and pass null, which is how the reply is told apart from a sign-in.
 */
public class Guest {
    private String id;
    private String pass;
    private String mail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }
}
