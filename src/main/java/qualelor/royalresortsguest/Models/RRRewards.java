/*
 * Holds a rewards balance and a reward-per-dollar rate, both as Strings that the getters and
 * setters pass through unchecked.
 */
package qualelor.royalresortsguest.Models;

public class RRRewards {
    String Balance;
    String RewardPerDollar;

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getRewardPerDollar() {
        return RewardPerDollar;
    }

    public void setRewardPerDollar(String rewardPerDollar) {
        RewardPerDollar = rewardPerDollar;
    }
}
