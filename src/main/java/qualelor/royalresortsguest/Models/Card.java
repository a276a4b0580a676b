package qualelor.royalresortsguest.Models;

/**
 * Card typed in for a payment. Month and year are sent joined as the expiry; pesos is the currency
 * mode ("1" or "0") sent with the payment.
 */
public class Card {
    private String number;
    private String month;
    private String year;
    private String cvv;
    private String pesos;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getPesos() {
        return pesos;
    }

    public void setPesos(String pesos) {
        this.pesos = pesos;
    }
}
