/*
 * Holds one channel entry with a type id, an owner id, a value text and a description, each read
 * and written through a plain getter and setter with no checks.
 */
package qualelor.royalresortsguest.Models.DataBase;

public class Channel {

    private int _id;
    private int fkChannelTypeID;
    private int PersonaID;
    /**
     * This field has the same name as its class. Inside the class body, an expression such as
     * Channel.x resolves to this String field, not to the type.
     */
    private String Channel;
    private String Description;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getFkChannelTypeID() {
        return fkChannelTypeID;
    }

    public void setFkChannelTypeID(int fkChannelTypeID) {
        this.fkChannelTypeID = fkChannelTypeID;
    }

    public int getPersonaID() {
        return PersonaID;
    }

    public void setPersonaID(int personaID) {
        PersonaID = personaID;
    }

    public String getChannel() {
        return Channel;
    }

    public void setChannel(String channel) {
        Channel = channel;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
