package f3;

/**
 * One phone entry of a rule.
 */
public final class d1_2 {
}
