/*
 * Holds targeting settings exposed through MediationSettings getters; the constructor also splits
 * a raw keyword list into plain keywords and boolean custom flags.
 */
package ads.client;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import mediation.MediationSettings;

public final class MediationOptions implements MediationSettings {
  public final Date date;
  public final int age;
  public final Set keywords;
  public final boolean optIn;
  public final int gender;
  public final GenderData location;
  public final boolean manualImpressions;
  public final ArrayList customKeywords;
  public final HashMap customFlags;

  // Constructor with initialization of fields
  public MediationOptions(Date date, int age, HashSet keywords, boolean optIn, int gender, GenderData location, ArrayList customKeywords, boolean manualImpressions) {
    this.date = date;
    this.age = age;
    this.keywords = keywords;
    this.optIn = optIn;
    this.gender = gender;
    this.location = location;
    this.manualImpressions = manualImpressions;
    this.customKeywords = new ArrayList();
    this.customFlags = new HashMap();
    // Entries starting with custom: are parsed as custom:name:value flags instead of being kept as
    // keywords, so custom:foo:true stores foo as true in customFlags.
    String prefix = "custom:";
    // A null list leaves both collections empty, while a null element fails on startsWith.
    if (customKeywords != null) {
      Iterator iterator = customKeywords.iterator();
      while (iterator.hasNext()) {
        String keyword;
        if ((keyword = (String) iterator.next()).startsWith(prefix)) {
          // The limit of 3 keeps further colons in the value, so custom:a:b:true yields value
          // b:true, which is neither true nor false and is dropped; custom:a splits into only two
          // parts and is dropped too.
          String[] split = keyword.split(":", 3);
          if (split.length == 3) {
            if ("true".equals(split[2])) {
              // A repeated name keeps the value from its last entry.
              customFlags.put(split[1], Boolean.valueOf(true));
            } else if ("false".equals(split[2])) {
              customFlags.put(split[1], Boolean.valueOf(false));
            }
          }
        } else {
          // Plain keywords keep their original order.
          this.customKeywords.add(keyword);
        }
      }
    }
  }

  @Override
  @Deprecated
  public final boolean isManualImpressions() {
    return manualImpressions;
  }

  @Override
  @Deprecated
  public final Date getDate() {
    return date;
  }

  @Override
  public final boolean isOptIn() {
    return optIn;
  }

  @Override
  public final Set<String> getKeywords() {
    // Returns the same set the constructor received, not a copy.
    return keywords;
  }

  @Override
  public final int getGender() {
    return gender;
  }

  @Override
  @Deprecated
  public final int getAge() {
    return age;
  }
}
