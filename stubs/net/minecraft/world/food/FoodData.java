// Stand-in for the host: Minecraft's FoodData.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;

    public void eat(FoodProperties food) {
        foodLevel = Math.min(20, foodLevel + food.nutrition());
        saturationLevel = Math.min(foodLevel, saturationLevel + food.saturation());
    }

    public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
    public boolean needsFood() { return foodLevel < 20; }
}
